/*
 * Holds several unrelated suspend bodies in one class, chosen by taskKind. Kind 0 waits for a job,
 * then emits a HeartbeatState followed by a PingHolder wrapping it. Kind 2 runs a text
 * classification. Kind 3 runs a spring animation toward a target from the driver. Kind 4 reports a
 * press and then awaits its tracker. Every other kind replaces the HeartbeatState kept in a
 * LazyBool, first emitting a cancel for the old one. invokeSuspend branches on taskKind and then
 * on label. The fields first, second, delayMillis and receiver mean different things for each
 * kind.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val taskKind: Int
    val first: Any?
    val second: Any?
    val delayMillis: Long
    /**
     * receiver is the scope for kinds 2 and 3 and the TapHandler for kind 4; for kind 0 and the
     * remaining kinds it holds state saved across a suspension.
     */
    var receiver: Any? = null

    constructor(
        receiver: Any?,
        delayMillis: Long,
        first: Any?,
        second: Any?,
        completion: Continuation<*>?,
        taskKind: Int
    ) : super(2, completion) {
        this.taskKind = taskKind
        this.receiver = receiver
        this.delayMillis = delayMillis
        this.first = first
        this.second = second
    }

    constructor(
        first: Any?,
        delayMillis: Long,
        second: Any?,
        completion: Continuation<*>?,
        taskKind: Int
    ) : super(2, completion) {
        this.taskKind = taskKind
        this.first = first
        this.delayMillis = delayMillis
        this.second = second
    }

    /**
     * Used for kind 2 only: first is the helper, second is the text, and delayMillis is passed to
     * classify as its id.
     */
    constructor(
        delayMillis: Long,
        completion: Continuation<*>?,
        helper: TextClassifierHelper?,
        text: CharSequence?,
    ) : super(2, completion) {
        this.taskKind = 2
        this.first = helper
        this.second = text
        this.delayMillis = delayMillis
    }

    /**
     * Kinds 0, 2, 3 and 4 are rebuilt as themselves and every other kind as kind 5. Only kinds 2
     * and 3 take value as receiver; kind 4 carries this instance's receiver over, and kinds 0 and
     * 5 start with it null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (taskKind) {
            0 -> TaskCoroutine(first, delayMillis, second, completion, 0)
            2 -> {
                val task = TaskCoroutine(delayMillis, completion, first as TextClassifierHelper?, second as CharSequence?)
                task.receiver = value
                task
            }
            3 -> {
                val task = TaskCoroutine(first, delayMillis, second, completion, 3)
                task.receiver = value
                task
            }
            4 -> TaskCoroutine(receiver, delayMillis, first, second, completion, 4)
            else -> TaskCoroutine(first, delayMillis, second, completion, 5)
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val arg = Unit
        return when (taskKind) {
            // The casts depend on the kind: kind 2 needs a TextClassifier, kind 3 a ScrollReceiver
            // and the others a CoroutineScope, so a non-null p1 of another type throws
            // ClassCastException.
            0, 1, 4 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(arg)
            2 -> (create(p1 as TextClassifier?, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(arg)
            3 -> (create(p1 as ScrollReceiver?, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(arg)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(arg)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (taskKind) {
            0 -> {
                val sink = second as EventSink?
                val label = this.label
                var release: PingHolder? = null
                // Kind 0 resume points: 1 after the join, 2 after the first emit (with the
                // PingHolder kept in receiver), and 3 after the second emit.
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val job = first as AwaitableJob
                        this.label = 1
                        if (job.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwOnFailure(result)
                    2 -> {
                        release = receiver as PingHolder
                        throwOnFailure(result)
                    }
                    3 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The HeartbeatState is emitted before the PingHolder that wraps it. The holder is
                // kept in receiver so that a resume at label 2 can still emit it; sink must be
                // non-null here.
                if (release == null) {
                    val oh = HeartbeatState(delayMillis)
                    release = PingHolder(oh)
                    receiver = release
                    this.label = 2
                    if (sink!!.emit(oh, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // receiver is cleared before the last emit, so nothing is held in it once label 3
                // is reached.
                receiver = null
                this.label = 3
                if (sink!!.emit(release, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val classifier = receiver as TextClassifier?
                    val helper = first as TextClassifierHelper
                    val text = second as CharSequence?
                    val id = delayMillis
                    this.label = 1
                    // This is kind 2's only suspension point; a resume at label 1 checks the
                    // result and returns Unit.
                    if (helper.classify(text, id, classifier, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val driver = first as ScrollDriver?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = receiver as ScrollReceiver?
                    val target = driver!!.offsetToFloat(delayMillis)
                    val holder = second as FloatHolder?
                    val step = AnimationStepLambda(holder, driver, scope, 4)
                    this.label = 1
                    val spring = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
                    val converter = VectorConverters.floatConverter
                    val start: Any = 0.0f
                    val end: Any = target
                    val startVelocity: Any = 0.0f
                    val toVector = converter.toVector
                    // The start velocity comes from converting 0f. If the converter gives null,
                    // newInstance() of the start value's vector is used instead.
                    val velocityVector = toVector.invoke(startVelocity) as MotionVector?
                    val initialVector = if (velocityVector == null) (toVector.invoke(start) as MotionVector).newInstance() else velocityVector
                    // The spring runs from 0 to the target on a new AnimationTrack that starts at
                    // 0. SwitchCallback wraps an AnimationStepLambda that holds the holder, the
                    // driver and the scope.
                    val animation = TargetedAnimation(spring, converter, start, end, initialVector)
                    var outcome = AnimationRunner.animate(
                        AnimationTrack(converter, start, initialVector, 56),
                        animation,
                        Long.MIN_VALUE,
                        SwitchCallback(19, step),
                        this,
                    )
                    // A non-suspended outcome counts as Unit, so only COROUTINE_SUSPENDED returns
                    // early.
                    if (outcome !== COROUTINE_SUSPENDED) {
                        outcome = Unit
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val onPress = (receiver as TapHandler).onPress
                    // Without an onPress handler, the press step is skipped and the tracker is
                    // awaited at once. A resume at label 1 also continues to that await, and
                    // delayMillis is passed as the PackedOffset value.
                    if (onPress != null) {
                        val offset = PackedOffset(delayMillis)
                        this.label = 1
                        if (onPress.invoke(offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                val tracker = first as PressTracker
                val event = second as PressEvent?
                this.label = 2
                if (tracker.await(event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val sink = second as EventSink?
                val state = first as LazyBool?
                val label = this.label
                // Resume points for the remaining kinds: at 1, after the cancel was emitted,
                // receiver holds the LazyBool and its value is cleared. At 2, after the new
                // HeartbeatState was emitted, receiver holds that state and it becomes
                // state.value.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val press = receiver as HeartbeatState?
                            throwOnFailure(result)
                            state!!.value = press
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    val resumedState = receiver as LazyBool?
                    throwOnFailure(result)
                    resumedState!!.value = null
                } else {
                    throwOnFailure(result)
                    val value = state!!.value as HeartbeatState?
                    if (value != null) {
                        val cancel = HeartbeatCancel(value)
                        if (sink != null) {
                            receiver = state
                            this.label = 1
                            if (sink.emit(cancel, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        state.value = null
                    }
                }
                // With a null sink nothing is emitted and the new HeartbeatState is stored
                // directly; state must be non-null on every path.
                val press = HeartbeatState(delayMillis)
                if (sink != null) {
                    receiver = press
                    this.label = 2
                    if (sink.emit(press, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state!!.value = press
                return Unit
            }
        }
    }
}
