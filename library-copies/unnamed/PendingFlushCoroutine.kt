/*
 * Runs an endless flush loop for a Pipeline. It waits until a readiness check passes and then asks
 * owner.hasPendingWork(). If work is pending, it waits for a frame through the FrameClock, passing
 * a FlushFrameCallback the coroutine's own lists and identity maps. After the frame it takes
 * owner.primaryCache under owner.lock, pairs each entry with its owner.secondaryCache state,
 * disposes the states it found, resets the owner's counter and starts over. The working
 * collections are created once per run and kept in fields across suspensions. The companion has
 * two helpers that empty such collections, and owner.pending, under owner.lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

class PendingFlushCoroutine(owner: Pipeline, completion: Continuation<*>?) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    val owner: Pipeline = owner
    var secondaryCache: IdentityMap? = null
    var tertiaryCache: IdentityMap? = null
    var activeKeys: Set<Any?>? = null
    var sweepCache: IdentityMap? = null
    var primaryCache: IdentityMap? = null
    var removedItems: MutableList<Any?>? = null
    var evictedKeys: MutableList<Any?>? = null
    var pendingTasks: MutableList<Any?>? = null
    var frameClock: FrameClock? = null
    /**
     * Resume point: 0 starts a fresh run, 1 resumes after the readiness wait and 2 after the frame
     * wait; any other value is an error.
     */
    var label: Int = 0

    companion object {
        @JvmStatic
        fun resetAll(
            owner: Pipeline,
            removedItems: MutableList<Any?>,
            evictedKeys: MutableList<Any?>,
            pendingTasks: MutableList<Any?>,
            primaryCache: IdentityMap,
            secondaryCache: IdentityMap,
            tertiaryCache: IdentityMap,
            sweepCache: IdentityMap,
        ) {
            // Every clear, release and removal below happens inside a single hold of owner.lock.
            synchronized(owner.lock) {
                removedItems.clear()
                evictedKeys.clear()
                // Pending tasks are released and removed from the owner before the list is
                // cleared; each entry must be a Task or the cast throws.
                val n = pendingTasks.size
                for (i in 0 until n) {
                    val task = pendingTasks[i] as Task
                    task.release()
                    owner.remove(task)
                }
                pendingTasks.clear()

                // Each metadata byte below 0x80 marks an occupied slot of the set.
                val primaryElements = primaryCache.elements
                val primaryMetadata = primaryCache.metadata
                // The scan covers metadata words 0 through size - 2, with eight slots per word;
                // with fewer than two words the loop is skipped. For example, with three words the
                // groups scanned are 0 and 1.
                val primaryLast = primaryMetadata.size - 2
                if (primaryLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = primaryMetadata[group]
                        // A group that fails this mask test is skipped without per-slot checks;
                        // the per-slot test below still decides which slots hold elements.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 for every group before the last and 7 for the last one:
                            // at group == last, 0.inv() is -1 and its sign bit shifted down is 1.
                            val slotCount = 8 - ((group - primaryLast).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    // The slot index is group * 8 + slot, so slot 3 of group 2
                                    // reads element 19; each shift by 8 below brings the next
                                    // slot's byte into the low position.
                                    val task = primaryElements[(group shl 3) + slot] as Task
                                    task.release()
                                    owner.remove(task)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group yields 7, so this break ends the scan after it;
                            // the equality check that follows ends the scan when the last group
                            // was skipped by the mask test.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == primaryLast) {
                            break
                        }
                        group++
                    }
                }
                primaryCache.clear()

                // Secondary entries are only deactivated, not released or removed from the owner,
                // unlike the pending, primary and sweep entries.
                val secondaryElements = secondaryCache.elements
                val secondaryMetadata = secondaryCache.metadata
                val secondaryLast = secondaryMetadata.size - 2
                if (secondaryLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = secondaryMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - secondaryLast).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    (secondaryElements[(group shl 3) + slot] as Task).deactivate()
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == secondaryLast) {
                            break
                        }
                        group++
                    }
                }
                secondaryCache.clear()
                // The tertiary map is cleared without any call on its entries.
                tertiaryCache.clear()

                val sweepElements = sweepCache.elements
                val sweepMetadata = sweepCache.metadata
                val sweepLast = sweepMetadata.size - 2
                if (sweepLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = sweepMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - sweepLast).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val task = sweepElements[(group shl 3) + slot] as Task
                                    task.release()
                                    owner.remove(task)
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == sweepLast) {
                            break
                        }
                        group++
                    }
                }
                sweepCache.clear()
            }
        }

        @JvmStatic
        fun collectPending(list: MutableList<Any?>, owner: Pipeline) {
            // The caller's list is cleared before the lock is taken. It is then filled with
            // owner.pending in order, and owner.pending is emptied in the same hold of the lock;
            // null entries are copied as null.
            list.clear()
            synchronized(owner.lock) {
                val pending = owner.pending
                val size = pending.size
                for (i in 0 until size) {
                    list.add(pending[i] as ContentReference?)
                }
                owner.pending.clear()
            }
        }
    }

    override fun invoke(scope: Any?, clock: Any?, completion: Any?): Any? {
        // A new coroutine is built for each call, and the given clock is stored in it before the
        // first step. invokeSuspend only leaves by returning COROUTINE_SUSPENDED or by throwing,
        // so returning the marker here matches what that call would give.
        val frameClock = clock as FrameClock?
        val coroutine = PendingFlushCoroutine(owner, completion as Continuation<*>?)
        coroutine.frameClock = frameClock
        coroutine.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        var removedItems: MutableList<Any?>?
        var evictedKeys: MutableList<Any?>?
        var pendingTasks: MutableList<Any?>?
        var primaryCache: IdentityMap?
        var secondaryCache: IdentityMap?
        var tertiaryCache: IdentityMap?
        var activeKeys: Set<Any?>?
        var sweepCache: IdentityMap?
        var clock: FrameClock?
        var state: Int
        // Label 0 creates the working collections, with activeKeys as a set view over
        // tertiaryCache. Labels 1 and 2 restore the collections from fields and resume the loop at
        // the state equal to the label.
        when (this.label) {
            0 -> {
                throwOnFailure(result)
                clock = this.frameClock
                removedItems = ArrayList()
                evictedKeys = ArrayList()
                pendingTasks = ArrayList()
                primaryCache = IdentityMap()
                secondaryCache = IdentityMap()
                tertiaryCache = IdentityMap()
                activeKeys = IdentitySetView(tertiaryCache)
                sweepCache = IdentityMap()
                state = 0
            }
            1, 2 -> {
                sweepCache = this.sweepCache
                activeKeys = this.activeKeys
                tertiaryCache = this.tertiaryCache
                secondaryCache = this.secondaryCache
                primaryCache = this.primaryCache
                pendingTasks = this.pendingTasks
                evictedKeys = this.evictedKeys
                removedItems = this.removedItems
                clock = this.frameClock
                throwOnFailure(result)
                state = this.label
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            when (state) {
                0 -> {
                    val pipeline = owner
                    synchronized(pipeline.lock) {}
                    // All working collections are written to fields before each suspension point,
                    // because only fields survive until invokeSuspend is called again.
                    this.frameClock = clock
                    this.removedItems = removedItems
                    this.evictedKeys = evictedKeys
                    this.pendingTasks = pendingTasks
                    this.primaryCache = primaryCache
                    this.secondaryCache = secondaryCache
                    this.tertiaryCache = tertiaryCache
                    this.activeKeys = activeKeys
                    this.sweepCache = sweepCache
                    this.label = 1
                    // wait until the pipeline is ready
                    var awaited: Any?
                    if (!q.isReady()) {
                        val waiter = CancellableWaiter(1, this.intercepted())
                        waiter.initCancellability()
                        // Readiness is checked again under the lock. If it became true after the
                        // first check, the waiter is resumed at once instead of being stored, so
                        // that wake-up is not lost.
                        val toResume = synchronized(q.lock) {
                            if (q.isReady()) {
                                waiter
                            } else {
                                q.waiter = waiter
                                null
                            }
                        }
                        toResume?.resume(Unit)
                        awaited = waiter.getResult()
                        // Any result other than COROUTINE_SUSPENDED is normalized to Unit, and the
                        // loop moves on to state 1 without returning.
                        if (awaited !== COROUTINE_SUSPENDED) {
                            awaited = Unit
                        }
                    } else {
                        awaited = Unit
                    }
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    state = 1
                }
                1 -> {
                    // With no pending work, the loop goes back to state 0 and waits again. With
                    // pending work, it waits for one frame and hands FlushFrameCallback the same
                    // collections.
                    if (owner.hasPendingWork()) {
                        // run the pending work on the next frame
                        val callback = FlushFrameCallback(
                            owner,
                            tertiaryCache,
                            sweepCache,
                            removedItems,
                            evictedKeys,
                            primaryCache,
                            pendingTasks,
                            secondaryCache,
                            activeKeys,
                        )
                        this.frameClock = clock
                        this.removedItems = removedItems
                        this.evictedKeys = evictedKeys
                        this.pendingTasks = pendingTasks
                        this.primaryCache = primaryCache
                        this.secondaryCache = secondaryCache
                        this.tertiaryCache = tertiaryCache
                        this.activeKeys = activeKeys
                        this.sweepCache = sweepCache
                        this.label = 2
                        // clock must be non-null here; a null frameClock makes the !! throw a
                        // NullPointerException.
                        if (clock!!.awaitFrame(callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // If awaitFrame completes without suspending, the flush state runs within
                        // the same call.
                        state = 2
                    } else {
                        state = 0
                    }
                }
                else -> {
                    val pipeline = owner
                    // take all pending entries and clear them under the lock
                    val flushPairs = synchronized(pipeline.lock) {
                        val primary = pipeline.primaryCache
                        if (primary.size != 0) {
                            val created = ObjectLists.snapshot(primary)
                            pipeline.primaryCache.clear()
                            val keyChanges = pipeline.activeKeys
                            (keyChanges.added as MutableItemList).clear()
                            (keyChanges.removed as MutableItemList).clear()
                            pipeline.sweep.clear()
                            val pairs = ItemList(created.size)
                            val content = created.content
                            val size = created.size
                            for (index in 0 until size) {
                                // Each pair holds a primary entry and its secondaryCache value,
                                // which may be null. With A and B in primaryCache and only A
                                // mapped to sA, the pairs are (A, sA) and (B, null).
                                val first = content[index] as ContentReference?
                                val second = pipeline.secondaryCache.get(first)
                                pairs.add(PairResult(first, second))
                            }
                            pipeline.secondaryCache.clear()
                            pairs
                        } else {
                            ItemLists.EMPTY
                        }
                    }

                    val pairContent = flushPairs.content
                    val pairCount = flushPairs.size
                    // Disposal runs after the lock is released, and only for pairs whose key and
                    // state are both non-null; in the example above only sA is disposed.
                    for (index in 0 until pairCount) {
                        val pair = pairContent[index] as PairResult
                        val key = pair.first as ContentReference?
                        val value = pair.second as ContentState?
                        // A removed content's state that nothing took up is disposed in its
                        // composition.
                        if (key != null && value != null) key.composition.disposeUnused(value)
                    }

                    // After every flush the owner's counter is set back to 0 and its callbacks are
                    // processed, then the loop returns to waiting in state 0.
                    val counter = owner.counter
                    (counter.count as AtomicCounter).set(0)
                    (counter.callbacks as CallbackQueue).process(DispatchLambda(17))
                    state = 0
                }
            }
        }
    }
}
