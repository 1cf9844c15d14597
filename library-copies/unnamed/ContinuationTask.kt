/*
 * Runs thirty small coroutine bodies in one class, chosen by caseId, each a state machine over
 * label. create copies the captured receiver and argument into a fresh instance, and invoke starts
 * that copy with a Unit result. invokeSuspend first switches on caseId and then on label. When a
 * callee returns COROUTINE_SUSPENDED, the body stores the next label and returns that marker, and
 * the same instance is later resumed with the callee's result. receiver doubles as a slot that
 * keeps a value across a suspension, so cases that reassign it depend on label being set in the
 * same step.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * One suspend lambda with two parameters whose behaviour is picked by caseId. Cases 0 to 28 each
 * have their own branch, and any other id runs the channel-worker body that create builds as case
 * 29.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ContinuationTask : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body. It is 0 on the first run and is set to the step to
     * continue at just before each possibly suspending call. A value that the current case does
     * not expect throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction and passed unchanged by create, except that an id outside 0 to 28
     * becomes 29.
     */
    @JvmField val caseId: Int
    /**
     * Captured per-case value, cast inside each body to the type that case needs.
     */
    @JvmField val argument: Any?
    @JvmField var receiver: Any? = null

    /**
     * Used when both receiver and argument are captured ahead of time, so create can copy them as
     * they are.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. create fills it afterwards from the value passed to invoke.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * Builds a fresh task with the same caseId. For cases 3, 4, 5, 11, 14, 19, 20, 22, 25 and any
     * unknown id, receiver becomes value, the first invoke parameter. Every other case copies
     * this.receiver and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 0)
            1 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 1)
            2 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 2)
            // Example: invoking a case-3 task with a scope gives a new task whose receiver is that
            // scope and whose argument is the captured source.
            3 -> ContinuationTask(argument, completion as Continuation<Any?>, 3).apply { this.receiver = value }
            4, 5 -> ContinuationTask(argument, completion as Continuation<Any?>, caseId).apply { this.receiver = value }
            6 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 6)
            7, 8, 9 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, caseId)
            10 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 10)
            11 -> ContinuationTask(argument, completion as Continuation<Any?>, 11).apply { this.receiver = value }
            12, 13 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, caseId)
            14 -> ContinuationTask(argument, completion as Continuation<Any?>, 14).apply { this.receiver = value }
            15, 16, 17, 18 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, caseId)
            19, 20 -> ContinuationTask(argument, completion as Continuation<Any?>, caseId).apply { this.receiver = value }
            21 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 21)
            22 -> ContinuationTask(argument, completion as Continuation<Any?>, 22).apply { this.receiver = value }
            23 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 23)
            24 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, 24)
            25 -> ContinuationTask(argument, completion as Continuation<Any?>, 25).apply { this.receiver = value }
            26, 27, 28 -> ContinuationTask(receiver, argument, completion as Continuation<Any?>, caseId)
            else -> ContinuationTask(argument, completion as Continuation<Any?>, 29)
        }
    }

    /**
     * Each call runs on a new instance from create, so label and receiver start clean even if this
     * task was invoked before. p2 must be a Continuation, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as ContinuationTask
        return when (caseId) {
            // These bodies never complete normally
            3, 10, 17, 18 -> {
                // Whatever the first step returns is discarded, because callers of these cases
                // always see COROUTINE_SUSPENDED.
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each inner branch calls result.getOrThrow on entry, so a failure passed to resume is
     * rethrown at the point the body was suspended. Bodies that return a callee's result directly
     * can return COROUTINE_SUSPENDED to their caller.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            // Emits the captured enter interaction through the emitter and finishes with Unit once
            // emit completes.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = receiver as InteractionEmitter
                        val interaction = argument as EnterInteraction
                        // label is set before the call so that a resume after suspension lands in
                        // the branch below.
                        label = 1
                        if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    // Resumed after emit suspended; a failure from emit surfaces here through
                    // getOrThrow.
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same shape as case 0, for the exit interaction.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val emitter = receiver as InteractionEmitter
                        val interaction = argument as ExitInteraction
                        label = 1
                        if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits for one frame from the context's frame clock, then collects the holder's
            // observable state into the listener. Collection is not expected to end, so a resume
            // at label 2 ends in KotlinNothingValueException.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val onFrame = FrameLambda(9)
                        label = 1
                        if (CoroutineSupport.frameClock(context).awaitFrame(LambdaWrapper(onFrame, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The frame wait finished after suspending; control falls through to the state
                    // read below.
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With no state there is nothing to collect, and the body completes with Unit.
                val state = (receiver as StateHolder).stateOrNull() ?: return Unit
                val listener = argument as StateListener
                val collector = CollectorLambda(0, listener)
                label = 2
                // The value returned by collect is not checked, and the body reports suspension in
                // every case.
                ObservableStateImpl.collect(state as ObservableStateImpl, collector, this)
                COROUTINE_SUSPENDED
            }
            // Retains the session tracker, publishes a handle for it, registers a cancellation
            // callback and then suspends on a cancellable continuation. The body has no normal
            // result: every path either suspends or throws.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as SendScope
                        val source = argument as CaptureSource
                        // Keeps the scope in receiver across the suspension.
                        receiver = scope
                        label = 1
                        val cancellable = CancellableTask(1, intercepted())
                        cancellable.initCancellability()
                        val session = source.session
                        val tracker = session.tracker
                        // The tracker is retained before the handle wrapping it is stored in
                        // handleRef.
                        tracker.retain()
                        val handle = TrackerHandle(session, tracker)
                        session.handleRef.set(handle)
                        // The callback receives both scope and source so cancellation can act on
                        // them after this frame is gone.
                        cancellable.invokeOnCancellation(CancelLambda(0, scope, source))
                        // getResult returns COROUTINE_SUSPENDED while the continuation is not yet
                        // resumed.
                        if (cancellable.getResult() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any resumption value still ends the body with this exception.
                throw KotlinNothingValueException()
            }
            // Keeps a popup aligned with its anchor, one check per frame, while the scope stays
            // active.
            4 -> {
                val scope: TaskScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as TaskScope
                    }
                    // Resumed after a frame wait. This repeats the comparison that the loop
                    // performs after awaitFrame returns without suspending.
                    1 -> {
                        scope = receiver as TaskScope
                        result.getOrThrow()
                        val popup = argument as PopupView
                        val location = popup.location
                        if (popup.isAttachedToWindow) {
                            // location is reused as the output array, so the old coordinates are
                            // saved before getLocationOnScreen overwrites them. Example: stored
                            // (100, 200) and anchor now at (100, 240) leads to updatePosition.
                            val oldX = location[0]
                            val oldY = location[1]
                            popup.anchorView.getLocationOnScreen(location)
                            if (oldX != location[0] || oldY != location[1]) {
                                popup.updatePosition()
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-check the anchor position on every frame while active
                while (true) {
                    // The loop stops with Unit once the scope is no longer active.
                    if (!ScopeUtils.isActive(scope)) {
                        return Unit
                    }
                    val onFrame = FrameLambda(11)
                    // Stores the scope so the label-1 resume can read it back.
                    receiver = scope
                    label = 1
                    // When the context carries a frame policy element, the policy is told about
                    // the endless loop and the body returns null without waiting for a frame.
                    if (context[ContextKeys.framePolicyKey] != null) {
                        FramePolicy.onInfiniteOperation()
                        return null
                    }
                    // Returning COROUTINE_SUSPENDED leaves the work for this frame to the label-1
                    // branch.
                    if (CoroutineSupport.frameClock(context).awaitFrame(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = argument as PopupView
                    val location = popup.location
                    // A detached popup is skipped for this frame.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    // Identical coordinates mean the popup stays where it is.
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
            }
            // Turns a painter input into a PainterState. If a preview handler exists, its state is
            // the result. Otherwise the loader executes the request and the outcome is mapped to a
            // success or error state.
            5 -> {
                val painter = argument as AsyncPainter
                val loadResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val input = receiver as PainterInput
                        val handler = painter.previewHandler
                        if (handler != null) {
                            // The second argument is true here and false on the loader path below.
                            val request = painter.prepareRequest(input.request, true)
                            val loader = input.loader
                            label = 1
                            val state = handler.handle(loader, request, this)
                            if (state === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return state as PainterState
                        }
                        val request = painter.prepareRequest(input.request, false)
                        val loader = input.loader
                        // Stored for symmetry with other suspension points; the label-2 branch
                        // reads the painter from argument.
                        receiver = painter
                        label = 2
                        loadResult = loader.execute(request, this)
                        if (loadResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the preview handler suspended; its value is the final state.
                    1 -> return result.getOrThrow() as PainterState
                    2 -> loadResult = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A success wraps its image as a painter. An error with no image gives an
                // ErrorState with a null painter. Any other LoadResult throws.
                when (val outcome = loadResult as LoadResult) {
                    is LoadSuccess -> {
                        val image = Painters.asPainter(outcome.image, outcome.request.context)
                        SuccessState(image, outcome)
                    }
                    is LoadError -> {
                        val errorImage = outcome.image
                        val image = if (errorImage != null) Painters.asPainter(errorImage, outcome.request.context) else null
                        ErrorState(image, outcome)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Forwards the input source to the handler and finishes with Unit once forwarding
            // returns.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as InputSource
                        val handler = argument as InputHandler
                        label = 1
                        if (ScopeUtils.forward(source, handler, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                // Read before the label switch because both the first run and the resume need it
                // after the animation.
                val state = receiver as DismissibleState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val offset = state.offset
                        label = 1
                        // The target is the negation of the current offset. Example: offset 120
                        // animates to -120.
                        if (offset.animateTo(0.0f - offset.value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Visibility is cleared before the captured Runnable runs, so the Runnable sees
                // the hidden state.
                state.visibility.state.value = false
                (argument as Runnable).run()
                Unit
            }
            // Scrolls the text cursor into view using the current selection start.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val inputState = receiver as TextInputState
                        val selection = inputState.currentValue().selection
                        // The selection start is packed into the high 32 bits
                        val offset = inputState.offsetMapping.originalToTransformed((selection shr 32).toInt())
                        // Throws NullPointerException if there is no layout cache or it has no
                        // snapshot.
                        val snapshot = inputState.layoutCache?.snapshot()!!
                        val layout = snapshot.layout
                        // Keeps the offset inside the text. Example: offset 15 on a 10-character
                        // text becomes 10.
                        val rect = layout.cursorRect(offset.coerceIn(0, layout.input.content.text.length))
                        val requester = argument as VisibilityRequester
                        label = 1
                        if (requester.bringIntoView(rect, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs the gesture callback for the text input state inside a child coroutine scope
            // and returns Unit once that scope completes.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as GestureScope
                        val inputState = argument as TextInputState
                        val onGesture = GestureLambda(inputState, 1)
                        label = 1
                        val config = GestureDefaults.config
                        val outcome = ScopeUtils.coroutineScope(ScopedTask(scope, config, onGesture, null, 12), this)
                        if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Drives cursor alpha. It first cancels and joins any previous blink job, then shows
            // the cursor. The cursor stays shown if blinking is off; otherwise it alternates.
            // Labels: 1 after join, 2 waiting forever, 3 after a shown delay, 4 after a hidden
            // delay.
            10 -> {
                val cursorState = argument as CursorBlinkState
                if (label == 0) {
                    result.getOrThrow()
                    // A null previous job skips the cancel and join.
                    val previousJob = receiver as WorkHandle?
                    if (previousJob != null) {
                        label = 1
                        previousJob.cancel(null)
                        if (previousJob.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else if (label == 1) {
                    result.getOrThrow()
                } else if (label != 2 && label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    when (label) {
                        // Reached on the first run, or after the join finished, to start with a
                        // visible cursor.
                        0, 1 -> {
                            cursorState.alpha.update(1.0f)
                            if (!cursorState.blinkEnabled) {
                                label = 2
                                SuspendUtils.awaitCancellation(this)
                                // awaitCancellation only ends by throwing, so the body reports
                                // suspension without checking its return.
                                return COROUTINE_SUSPENDED
                            }
                            label = 3
                            if (SuspendUtils.delay(500L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // A resume here normally carries the cancellation, which getOrThrow
                        // rethrows.
                        2 -> {
                            result.getOrThrow()
                            throw KotlinNothingValueException()
                        }
                        // A shown period has ended, so the loop starts with the hidden phase.
                        3 -> result.getOrThrow()
                        // A hidden period has ended: show the cursor and wait again with label 3.
                        4 -> {
                            result.getOrThrow()
                            cursorState.alpha.update(1.0f)
                            label = 3
                            if (SuspendUtils.delay(500L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Blink: hide for 500 ms, then show for 500 ms
                    do {
                        cursorState.alpha.update(0.0f)
                        // Resuming at label 4 continues at the show step in the branch above.
                        label = 4
                        if (SuspendUtils.delay(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        cursorState.alpha.update(1.0f)
                        label = 3
                    } while (SuspendUtils.delay(500L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Any exit by exception, cancellation included, leaves the cursor hidden.
                    cursorState.alpha.update(0.0f)
                    throw e
                }
            }
            // Runs all captured items through the shared runner in the given scope and finishes
            // with Unit.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as RunnerScope
                        val runner = Tasks.runner
                        val items = argument as List<*>
                        label = 1
                        if (runner.runAll(items, scope, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Routes an update message by the store's cached state. Data present: run the update
            // under the coordinator lock at once. Failed read or uninitialized state that is the
            // same object the message last saw: re-read and initialize, then lock. Other states
            // throw.
            12 -> {
                val message = argument as UpdateMessage
                val store = receiver as StoreImpl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = store.cache.currentState()
                        if (state is DataState) {
                            val transform = message.transform
                            val callerContext = message.callerContext
                            label = 1
                            // The lock result is the body's result, including COROUTINE_SUSPENDED,
                            // which is later resumed at label 1.
                            return store.coordinator().lock(UpdateTask(store, callerContext, transform, null), this)
                        }
                        if (state !is ReadFailure && state !is Uninitialized) {
                            if (state is FinalState) {
                                // A final state rethrows the cause it stored.
                                throw state.cause
                            }
                            if (state is UnexpectedState) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        // A failure that differs from the message's last seen state is thrown, not
                        // retried.
                        if (state !== message.lastState) {
                            throw (state as ReadFailure).error
                        }
                        label = 2
                        if (store.readAndInit(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Labels 1 and 3 are both resumes from lock, whose value is the result.
                    1, 3 -> return result.getOrThrow()
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val transform = message.transform
                val callerContext = message.callerContext
                label = 3
                // Reached after the read finished; the lock result is returned as is.
                store.coordinator().lock(UpdateTask(store, callerContext, transform, null), this)
            }
            // Calls the captured block with the data of a DataState. The block's return value, or
            // on resume the resumed value, is the body's result.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as Function2<Any?, Any?, Any?>
                        val data = (argument as DataState).data
                        label = 1
                        block.invoke(data, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Hands the message to the store's update handler and finishes with Unit.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val message = receiver as UpdateMessage
                        val store = argument as StoreImpl
                        label = 1
                        if (store.handleUpdate(message, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the flow into a collector that forwards each value to the target.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as DataFlow
                        val target = argument as FlowTarget
                        val collector = ForwardingCollector(target, 1)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // A new list is made for each run, and the collector gets both that list and the sink.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val items = ArrayList<Any?>()
                        val flow = (receiver as FlowSource).flow()
                        val sink = argument as ItemSink
                        val collector = ListCollector(3, items, sink)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs the event loop over the source. The call's return value is ignored and
            // suspension is always reported. A resume at label 1 ends in
            // KotlinNothingValueException after any failure is rethrown.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = receiver as EventSource
                        val task = argument as ScopedTask
                        label = 1
                        EventLoops.run(source, task, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects a shared flow into the consumer. The body has no normal result, even if
            // collect returns without suspending.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow: DataFlow = receiver as SharedDataFlow
                        val consumer = argument as StateConsumer
                        val collector = CollectorLambda(3, consumer)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Receives scroll events from the controller's channel and handles them one at a time
            // until the scope becomes inactive. activeJob is cleared on every exit, whether normal
            // or by exception. Label 1 resumes with a received event and label 2 after handling
            // one.
            19 -> {
                val controller = argument as FlingController
                if (label == 0) {
                    result.getOrThrow()
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val scope = receiver as TaskScope
                try {
                    var event: Any?
                    if (label == 1) {
                        // Resumed from receive: the result is the next event to handle.
                        event = result.getOrThrow()
                    } else {
                        // Resumed after handleEvent; check the scope, then receive the next event.
                        if (label == 2) {
                            result.getOrThrow()
                        }
                        if (!ContextUtils.isActive(scope.coroutineContext)) {
                            controller.activeJob = null
                            return Unit
                        }
                        receiver = scope
                        label = 1
                        event = controller.events.receive(this)
                        if (event === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Handle each received event until the scope is no longer active
                    while (true) {
                        val scrollEvent = event as ScrollEvent
                        // Both thresholds are converted from dp with the controller's density
                        // before each event.
                        val sixDp = controller.density.toPx(6.0f)
                        val oneDp = controller.density.toPx(1.0f)
                        val scrollController = controller.scrollController
                        // Keeps the scope for the label-2 resume.
                        receiver = scope
                        label = 2
                        if (controller.handleEvent(scrollController, scrollEvent, sixDp, oneDp, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (!ContextUtils.isActive(scope.coroutineContext)) {
                            controller.activeJob = null
                            return Unit
                        }
                        receiver = scope
                        label = 1
                        event = controller.events.receive(this)
                        if (event === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    controller.activeJob = null
                    throw e
                }
            }
            // Reads the HTTP response body into an image source and returns it with the MIME type
            // and NETWORK as the data origin.
            20 -> {
                val fetcher = argument as HttpFetcher
                val response: FetchResponse
                val source: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        response = receiver as FetchResponse
                        // A response with no body fails with IllegalStateException before anything
                        // is read.
                        val body = response.body ?: throw IllegalStateException("body == null")
                        // The response is kept in receiver because its headers are needed after
                        // readBody resumes.
                        receiver = response
                        label = 1
                        source = fetcher.readBody(body, this)
                        if (source === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        response = receiver as FetchResponse
                        source = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imageSource = source as ImageSource
                // The MIME type is worked out from both the fetcher's URL and the response content
                // type.
                val mimeType = HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                val origin = DataOrigin.NETWORK
                SourceResult(imageSource, mimeType, origin)
            }
            // Runs the captured block through the owner's scroll controller at user-input priority
            // and finishes with Unit.
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollController = (receiver as ScrollOwner).controller
                        val block = argument as Function2<Any?, Any?, Any?>
                        label = 1
                        if (scrollController.scroll(ScrollPriority.UserInput, block, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Launches a helper job in the scope, waits for one item from the channel and cancels
            // the job whether the receive succeeds or fails. The received item is the result.
            22 -> {
                val job: WorkHandle
                val received: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        job = Tasks.launch(receiver as TaskScope, null, LaunchLambda(2, null), 3)
                        // Kept in receiver so the resume path can cancel the same job.
                        receiver = job
                        label = 1
                        received = try {
                            (argument as EventChannel).receive(this)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        job = receiver as WorkHandle
                        received = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after a successful receive; the helper job is not needed once the item
                // has arrived.
                job.cancel(null)
                received
            }
            // With no classifier the result is null and the block is not called. Otherwise the
            // block's result, or the resumed value, is returned.
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val block = argument as Function2<Any?, Any?, Any?>
                            label = 1
                            block.invoke(classifier, this)
                        } else {
                            null
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Executes the typed load request and returns its result directly, or the resumed
            // value at label 1.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = receiver as ImageLoaderImpl
                        val request = argument as LoadRequest
                        label = 1
                        loader.executeTyped(request, 1, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the observer's state flow with a collector bound to the observer and the
            // scope.
            25 -> {
                val observer = argument as StateObserver
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as TaskScope
                        val flow = observer.stateSource.flow()
                        val collector = ListCollector(5, observer, scope)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Starts a fling with the request's velocity, negated on both axes when the request is
            // reversed.
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = receiver as FlingRequest
                        var sign = 1.0f
                        if (request.reversed) {
                            sign = -1.0f
                        }
                        val scrollController = (argument as ScrollNode).scrollController
                        // The velocity packs two floats: x in the high 32 bits, y in the low 32 bits
                        val packed = request.velocity
                        // Example: packed x 100.0 and y -40.0 with reversed set gives x -100.0 and
                        // y 40.0.
                        val x = Float.fromBits((packed shr 32).toInt()) * sign
                        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                        val highBits = x.toRawBits().toLong()
                        // y's raw bits are masked to 32 bits so that a negative value does not
                        // sign-extend over x in the high half.
                        val scaled = (y.toRawBits().toLong() and 0xffffffffL) or (highBits shl 32)
                        label = 1
                        if (scrollController.performFling(scaled, false, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Converts the styled text to a clip item and sets it on the clipboard. setItem is not
            // a suspending call, so the first run returns Unit.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val clipboard = receiver as ClipboardTarget
                        val item = SuspendUtils.toClipItem(argument as StyledText)
                        label = 1
                        (clipboard as PlatformClipboard).setItem(item)
                        Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Brings the bounds held by the captured reference into view and finishes with Unit.
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val requester = receiver as VisibilityRequester
                        val bounds = (argument as ValueRef).element as Bounds
                        label = 1
                        if (requester.bringIntoView(bounds, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Worker loop: receive an item, run the worker's action on it, and decrement the
                // pending counter until it reaches zero. The counter must be positive on the first
                // run. Example: count 2 ends with Unit after the second item is handled.
                val worker = argument as ChannelWorker
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (((worker.counter as CounterHolder).count as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // Resumed from receive: the action saved in receiver and the received item
                        // continue the step.
                        val action = receiver as ContinuationTask
                        val item = result.getOrThrow()
                        // receiver is cleared before the action runs, so it no longer holds the
                        // action.
                        receiver = null
                        label = 2
                        if (action.invoke(item, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Receive and handle items until the pending count reaches zero
                while (true) {
                    // Throws if the worker's scope has been cancelled, which ends the loop before
                    // the next receive.
                    ContextUtils.ensureActive((worker.scope as TaskScope).coroutineContext)
                    val action = worker.action as ContinuationTask
                    val channel = worker.channel as EventChannel
                    // The action is kept across the receive so the label-1 resume can still call
                    // it.
                    receiver = action
                    label = 1
                    val item = channel.receive(this)
                    if (item === COROUTINE_SUSPENDED) {
                        // A suspended receive or action leaves the loop, and the body reports
                        // suspension below.
                        break
                    }
                    receiver = null
                    label = 2
                    if (action.invoke(item, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    // The counter is only decremented after the action has finished without
                    // suspending; the resume branches do the same for suspended actions.
                    if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                COROUTINE_SUSPENDED
            }
        }
    }
}
