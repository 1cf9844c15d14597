/*
 * Runs fifteen different suspend blocks through one resumable class, where variant picks the block
 * and state records where a suspended block resumes. A caller goes through invoke, which calls
 * create to build a fresh copy holding the captured values and then starts that copy's
 * invokeSuspend with Unit. Each copy keeps its own state and fields, so a single template instance
 * can be invoked many times without runs sharing progress. While a block runs, first, second and
 * third are overwritten with locals that must survive a suspension. On each resume the saved
 * values are read back from those fields, and the resumed call's value arrives as result.
 */
package unnamed

import android.content.ClipData
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Several suspend blocks sharing one state machine class; [variant] selects the block,
 * [state] is the resume point and [first]..[fourth] hold captured values and saved locals.
 */
class MergedSuspendLambda : SuspendLambdaBase, BinaryFunction {
    /**
     * Starts at 0 for a fresh copy. Each block writes the next value just before a call that may
     * suspend, so a resume continues after that call. A value a block does not know is reported
     * through Errors.illegalState.
     */
    var state: Int = 0
    /**
     * Fixed at construction. create maps any variant outside 0..13 to 14, and invokeSuspend
     * handles every such value in its final else branch.
     */
    val variant: Int
    /**
     * The one captured slot that can never be reassigned, so each block reads it again after every
     * resume instead of saving it.
     */
    val fourth: Any?
    var third: Any? = null
    /**
     * Mutable like third and first because blocks reuse these slots for saved locals, and may set
     * them to null once a value is no longer needed.
     */
    var second: Any? = null
    /**
     * For variants 0, 3, 5, 9, 11, 12 and 13, create puts the argument passed to invoke here. The
     * other variants copy the template's value over unchanged.
     */
    var first: Any? = null

    /**
     * Used by the copies for variants 1, 2, 4, 7, 10 and the fallback 14. These blocks take no
     * invoke argument, so all four slots come from the template.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        // Every constructor passes 2 to the base class together with completion, which lines up
        // with the two arguments that invoke receives.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for variants 5, 6 and 8. first and second stay null here, to be filled by create or by
     * the block's own saved locals.
     */
    constructor(third: Any?, fourth: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
    }

    /**
     * Used for variants 0, 3, 9, 11 and 12. create then assigns first afterwards from the invoke
     * argument.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The only constructor that fixes its variant itself. It sets 13 and keeps the dispatcher in
     * fourth.
     */
    constructor(dispatcher: EventDispatcher, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 13
        this.fourth = dispatcher
    }

    /**
     * Builds a new instance for one run and leaves the receiver's state untouched. Every cast here
     * fails with ClassCastException when a slot does not hold the type its variant expects.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant) {
            0 -> {
                val copy = MergedSuspendLambda(second as UnaryFunction, third as HandlerState, fourth as HandlerTarget, completion, 0)
                copy.first = value
                return copy
            }
            // first is copied uncast because variant 1 only compares it for equality and passes it
            // through as the animation target.
            1 -> return MergedSuspendLambda(first, second as AnimatedValue, third as WritableValue, fourth as WritableValue, completion, 1)
            2 -> return MergedSuspendLambda(
                first as ScrollCaptureHandler,
                second as ScrollCaptureSession,
                third as Rect,
                fourth as Consumer<*>,
                completion,
                2
            )
            3 -> {
                val copy = MergedSuspendLambda(second as FlowSource, third as MutableStateHolder, fourth as Float?, completion, 3)
                copy.first = value
                return copy
            }
            4 -> return MergedSuspendLambda(
                first as SharingPolicy,
                second as FlowSource,
                third as MutableStateHolder,
                fourth as Float?,
                completion,
                4
            )
            5 -> {
                val copy = MergedSuspendLambda(third as WritableValue, fourth as AnimationSink, completion, 5)
                copy.first = value
                return copy
            }
            // Variant 6 ignores value and the template's first and second, because its block fills
            // those slots with the mutex and holder.
            6 -> return MergedSuspendLambda(third as TextClassifierHolder, fourth as BinaryFunction, completion, 6)
            7 -> return MergedSuspendLambda(
                first as ClipboardAccess,
                second as String?,
                third as String?,
                fourth as WritableValue,
                completion,
                7
            )
            8 -> return MergedSuspendLambda(third as SimpleMutex, fourth as TaskOwner, completion, 8)
            9 -> {
                val copy = MergedSuspendLambda(second as SourceModel, third as QueryModel, fourth as TaskOwner, completion, 9)
                copy.first = value
                return copy
            }
            10 -> return MergedSuspendLambda(
                first as SelectionController,
                second as ObjectBox,
                third as ObjectBox,
                fourth as LongBox,
                completion,
                10
            )
            11 -> {
                val copy = MergedSuspendLambda(second as UnaryFunction, third as AtomicReference<*>, fourth as BinaryFunction, completion, 11)
                copy.first = value
                return copy
            }
            12 -> {
                val copy = MergedSuspendLambda(second as PointerScope, third as TernaryFunction, fourth as TapHandler, completion, 12)
                copy.first = value
                return copy
            }
            13 -> {
                // The dispatcher is still in fourth, so the dedicated constructor rebuilds it, and
                // value is then placed in first as the scope.
                val copy = MergedSuspendLambda(fourth as EventDispatcher, completion)
                copy.first = value
                return copy
            }
            else -> return MergedSuspendLambda(
                first as ObjectBox,
                second as AnimationRunner,
                third as ObserverOwner,
                fourth as Observer,
                completion,
                14
            )
        }
    }

    /**
     * Each call creates a new copy and drives it from state 0 with Unit as the result. For most
     * variants, the value returned is whatever the first invokeSuspend step returns: a value, the
     * suspension marker or null.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (variant) {
            // These blocks never complete normally, so the caller always sees a suspension.
            0, 5 -> {
                (create(value, continuation as CoroutineContinuation) as MergedSuspendLambda).invokeSuspend(unit)
                // The value returned by variants 0 and 5 is dropped, and the suspension marker is
                // returned in its place.
                suspended
            }
            else -> (create(value, continuation as CoroutineContinuation) as MergedSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Every branch follows the same pattern. State 0 checks result and runs from the top, setting
     * state before each call that may suspend, and returns the marker if that call suspended. A
     * later resume enters at the saved state, with result holding the value the call produced.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // A var because variants 3, 9 and 12 replace it with the suspension marker or null and
        // then return it as their result.
        var unit: Any? = UnitValue.INSTANCE
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Variant 0 runs a ScopedTask built from the four captured values inside
                // coroutineScope, with state 1 as its only resume point.
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as HandlerScope
                    val task = ScopedTask(scope, second as UnaryFunction, third as HandlerState, fourth as HandlerTarget, null, 0)
                    state = 1
                    if (CoroutineHelpers.coroutineScope(task, this) === suspended) {
                        return suspended
                    }
                }
                // Whether coroutineScope returns at once or resumes in state 1, control arrives
                // here. So this block has no path that returns Unit.
                Errors.nothingValue()
                return null
            }
            1 -> {
                // Variant 1 animates second toward the target in first, using the spec currently
                // held by third, and then reports the value it reached.
                val target = first
                val animated = second as AnimatedValue
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The check is against the target state, not the current value. Example: if
                    // the target is already the target state, the block returns Unit at once and
                    // never calls the callback.
                    if (Checks.areEqual(target, animated.targetState.value)) {
                        return unit
                    }
                    val spec = (third as WritableValue).value as AnimSpec
                    state = 1
                    if (AnimatedValue.animateTo(animated, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation finishes, so any replacement stored in
                // fourth during the animation is the one that gets called.
                val callback = (fourth as WritableValue).value as UnaryFunction?
                if (callback != null) {
                    callback.invoke(animated.currentValue())
                }
                return unit
            }
            2 -> {
                // Variant 2 converts the requested Rect into IntBounds, lets the handler capture
                // an image, and passes the bounds it returns back to the Consumer as a Rect.
                val current = state
                val bounds: Any?
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    // On resume, the bounds produced by captureImage arrive as result.
                    bounds = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession
                    val rect = third as Rect
                    // Edges are copied one for one. Example: Rect(0, 0, 100, 200) becomes
                    // IntBounds(0, 0, 100, 200).
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    state = 1
                    bounds = handler.captureImage(session, requested, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (fourth as Consumer<Rect>).accept(RectConversions.toAndroidRect(bounds as IntBounds))
                return unit
            }
            3 -> {
                // Variant 3 handles one ShareCommand, held in first by create. Ordinal 0 collects
                // upstream into target, ordinal 1 does nothing, and ordinal 2 resets target from
                // fourth. Any other ordinal reaches Errors.noWhenBranch.
                val target = third as MutableStateHolder
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val ordinal = (first as ShareCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = second as FlowSource
                        state = 1
                        if (upstream.collect(target, this) === suspended) {
                            // The marker is returned through unit, so a suspended collect surfaces
                            // as a suspension, and a collect that finishes right away returns
                            // Unit.
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val value = fourth as Float?
                        if ((value as Any?) === FlowOps.noValue) {
                            // The noValue sentinel means there is no initial value to reset to, so
                            // the reset is refused rather than applied.
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        target.updateState(null, value)
                        return unit
                    }
                    Errors.noWhenBranch()
                }
                return null
            }
            4 -> {
                // Variant 4 starts sharing upstream into target according to the policy in first.
                // Eagerly collects at once (state 1). Lazily waits for a subscription count that
                // matches CountPredicate (state 2) and then collects (state 3). Any other policy
                // processes the commands it produces (state 4).
                val upstream = second as FlowSource
                val target = third as MutableStateHolder
                val current = state
                if (current != 0) {
                    // States 1, 3 and 4 each end with their only suspending call, so a resume in
                    // any of them just checks the result and returns Unit.
                    if (current == 1) {
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    if (current != 2) {
                        if (current != 3 && current != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return unit
                    }
                    // State 2 means the wait for subscribers has ended, so control goes on to the
                    // collect below.
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val policy = first as SharingPolicy
                    if (policy === SharingPolicies.eagerly) {
                        state = 1
                        if (upstream.collect(target, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (policy !== SharingPolicies.lazily) {
                        val subscribers = target.subscriptionCount()
                        // Any policy that is neither eagerly nor lazily comes here. It is turned
                        // into a stream of commands driven by the target's subscription count
                        // flow.
                        val commandBlock = CommandProducer(policy, null)
                        val emptyContext = EmptyContext.INSTANCE
                        val overflow = OverflowPolicy.SUSPEND
                        val commands = TransformingFlow(commandBlock, subscribers, emptyContext, -2, overflow)
                        val step = SuspendStep(2, null, 2)
                        val distinctCommands = FlowOps.distinctUntilChanged(FlowOps.distinctUntilChanged(MergedFlow(14, commands, step)))
                        // Handler template for each command. It is a variant-3 instance with no
                        // completion, so invoking it creates a copy whose first is the command and
                        // which shares upstream, target and the initial value in fourth.
                        val handler = MergedSuspendLambda(upstream, target, fourth as Float?, null, 3)
                        state = 4
                        val mapping = MappingBlock(handler as BinaryFunction, null)
                        // The mapped flow is buffered, then collected into a collector that does
                        // nothing. Only the side effects of each command's handler matter.
                        val outcome = CoroutineUtils.withBuffer(TransformingFlow(mapping, distinctCommands, emptyContext, -2, overflow), 0)
                            .collect(NoOpCollector.INSTANCE, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscribers = target.subscriptionCount()
                    val predicate = CountPredicate(2, null)
                    state = 2
                    // The lazily policy waits here until the subscription count satisfies the
                    // predicate. The count's value is not used afterwards.
                    if (SuspendUtils.firstMatching(subscribers, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached from the lazily path once a subscriber has appeared, either directly or
                // on resume in state 2.
                state = 3
                if (upstream.collect(target, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            5 -> {
                // Variant 5 runs an endless frame loop. Each pass runs FrameStep through the
                // context's frame clock. Whenever FrameStep leaves box at 0, the loop waits on a
                // signal flow until ValuePredicate matches. scope and box are saved in first and
                // second before every suspension.
                val current = state
                val box: FloatBox
                val scope: TaskScope
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        box = second as FloatBox
                        scope = first as TaskScope
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        box = second as FloatBox
                        scope = first as TaskScope
                        CoroutineUtils.throwOnFailure(result)
                        // Resume in state 1 means a frame has completed. The box check is done
                        // here because the loop will not repeat it for this pass.
                        if (box.value == 0.0f) {
                            val callback = ScopeCallback(20, scope)
                            val task = ScopedTask(callback, null)
                            val signals = BlockFlow(3, task)
                            val predicate = ValuePredicate(2, null)
                            first = scope
                            second = box
                            state = 2
                            if (SuspendUtils.firstMatching(signals, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = first as TaskScope
                    // A fresh box starting at 1.0 makes the first pass run a frame straight away
                    // instead of waiting for a signal.
                    box = FloatBox()
                    box.value = 1.0f
                }
                while (true) {
                    val frameStep = FrameStep(third as WritableValue, fourth as AnimationSink, box, scope, 3)
                    first = scope
                    second = box
                    state = 1
                    // When the context holds an element under pauseKey, the loop calls
                    // Failures.fail and leaves, and the block returns null.
                    if (context.get(ContextKeys.pauseKey) != null) {
                        Failures.fail()
                        break
                    }
                    // Suspends until the next frame. The resume enters state 1 above, which checks
                    // box before the loop goes round again.
                    if (CoroutineUtils.frameClock(context).withFrameNanos(frameStep, this) === suspended) {
                        return suspended
                    }
                    if (box.value == 0.0f) {
                        val callback = ScopeCallback(20, scope)
                        val task = ScopedTask(callback, null)
                        val signals = BlockFlow(3, task)
                        val predicate = ValuePredicate(2, null)
                        first = scope
                        second = box
                        state = 2
                        if (SuspendUtils.firstMatching(signals, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            6 -> {
                // Variant 6 takes the holder's mutex (state 1). It reuses the live classifier, or
                // loads a new one within 300 milliseconds (state 2). Then it releases the mutex
                // and runs ClassifyTask with fourth under a 200 millisecond timeout (state 3). Any
                // failure while the mutex is held unlocks it before rethrowing.
                val current = state
                val unitKind = TimeUnitKind.MILLISECONDS
                val mutex: SimpleMutex
                val classifier: TextClassifier?
                if (current == 2) {
                    mutex = first as SimpleMutex
                    classifier = try {
                        CoroutineUtils.throwOnFailure(result)
                        // The loaded classifier is the resume value. withTimeoutOrNull yields null
                        // when loading runs past 300 milliseconds.
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val holder: TextClassifierHolder
                    if (current != 0) {
                        if (current != 1) {
                            if (current == 3) {
                                CoroutineUtils.throwOnFailure(result)
                                // State 3 means classification has finished, and its result, or
                                // null after a timeout, is the block's result.
                                return result
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        holder = second as TextClassifierHolder
                        mutex = first as SimpleMutex
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        holder = third as TextClassifierHolder
                        mutex = holder.mutex
                        first = mutex
                        second = holder
                        state = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    classifier = try {
                        val existing = holder.classifier
                        // A classifier that exists but reports isDestroyed is treated the same as
                        // a missing one and is loaded again.
                        if (existing != null && !existing.isDestroyed) {
                            existing
                        } else {
                            val timeout = CoroutineHelpers.toDuration(300L, unitKind)
                            val loader = ClassifierTask(holder, null, 1)
                            first = mutex
                            // Only the mutex is needed after loading, so second is cleared before
                            // the suspension. The state 2 path restores the mutex alone.
                            second = null
                            state = 2
                            val loaded = Timeouts.withTimeoutOrNull(timeout, loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // Reached on both the direct path and the state 2 resume, so the mutex is released
                // before classification, which runs without holding the lock.
                mutex.unlock(null)
                val timeout = CoroutineHelpers.toDuration(200L, unitKind)
                val classify = ClassifyTask(classifier, fourth as BinaryFunction, null, 23)
                // Both slots are cleared because nothing after this point needs the mutex or
                // holder.
                first = null
                second = null
                state = 3
                // Returns either the classification result or the marker. In the second case the
                // final value arrives through state 3.
                return Timeouts.withTimeoutOrNull(timeout, classify, this)
            }
            7 -> {
                // Variant 7 builds plain-text ClipData, with second as the label and third as the
                // text. It sets that as the primary clip and then stores TRUE in fourth.
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val clipboard = first as ClipboardAccess
                    val data = ClipData.newPlainText(second as String?, third as String?)
                    state = 1
                    (clipboard as AndroidClipboardAccess).owner.clipboardManager().setPrimaryClip(data)
                }
                (fourth as WritableValue).value = java.lang.Boolean.TRUE
                return unit
            }
            8 -> {
                // Variant 8 locks the mutex in third (state 1) and runs LockedTask for the owner
                // inside coroutineScope (state 2). It then unlocks and returns Unit. A failure
                // after locking unlocks before rethrowing.
                val current = state
                val mutex: SimpleMutex
                if (current == 2) {
                    mutex = first as SimpleMutex
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val owner: TaskOwner
                    if (current != 0) {
                        if (current != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        owner = second as TaskOwner
                        mutex = first as SimpleMutex
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        mutex = third as SimpleMutex
                        owner = fourth as TaskOwner
                        first = mutex
                        second = owner
                        state = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    val outcome = try {
                        val task = LockedTask(owner, null, 3)
                        first = mutex
                        // The owner is not needed once the task has started, so only the mutex
                        // stays saved for the state 2 resume.
                        second = null
                        state = 2
                        CoroutineHelpers.coroutineScope(task, this)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached both straight from coroutineScope and on resume in state 2, so the lock
                // is released exactly once on the success path.
                mutex.unlock(null)
                return unit
            }
            9 -> {
                // Variant 9 switches to the main dispatcher's immediate form and runs
                // MainThreadTask with the two models, the scope from first and the owner, and then
                // returns Unit.
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // After the illegal-state report the block returns null instead of Unit.
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as TaskScope
                    val dispatcher = MainDispatchers.main.immediate
                    val task = MainThreadTask(second as SourceModel, third as QueryModel, scope, fourth as TaskOwner, null, 4)
                    state = 1
                    if (ContextSwitch.withContext(dispatcher, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> {
                // Variant 10 asks for a suggested selection for the current text and range. When a
                // different range comes back and the selectable is still showing the same text,
                // the block replaces the selection with that range.
                val rangeBox = third as ObjectBox
                val textBox = second as ObjectBox
                val idBox = fourth as LongBox
                val controller = first as SelectionController
                val registrar = controller.registrar
                val current = state
                val range: TextSpan?
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    range = result as TextSpan?
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val classifierSource = controller.classifierSource
                    if (classifierSource == null) {
                        range = null
                    } else {
                        val text = textBox.value as CharSequence
                        val packed = (rangeBox.value as TextSpan).packedValue
                        state = 1
                        val holder = classifierSource as TextClassifierHolder
                        val outcome: Any?
                        if (text.length == 0 || TextSpan.isCollapsed(packed)) {
                            outcome = null
                        } else {
                            val suggestion = SuggestionTask(packed, null, holder, text)
                            // Runs a variant-6 instance on the holder's dispatcher, which makes
                            // SuggestionTask the classification step, carried out under the
                            // holder's mutex and timeouts.
                            outcome = ContextSwitch.withContext(holder.dispatcher, MergedSuspendLambda(holder, suggestion, null, 6), this)
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        range = outcome as TextSpan?
                    }
                }
                if (range != null) {
                    val packed = range.packedValue
                    // A suggestion equal to the current range changes nothing, so no listener is
                    // notified.
                    if (!TextSpan.isEqual(packed, rangeBox.value)) {
                        val selectable = registrar.selectables.get(idBox.value) as SelectableText?
                        if (selectable != null && selectable.text() === textBox.value) {
                            val layout = selectable.layoutSource.get() as TextLayout?
                            if (layout != null) {
                                // The range packs its start offset in the high 32 bits and its end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startAnchor = SelectionAnchor(LayoutHelpers.directionAt(layout, start), start, idBox.value)
                                // Example: packed 0x0000000500000009 gives start 5 and end 9.
                                val end = (packed and 0xffffffffL).toInt()
                                val id = idBox.value
                                val selection = SelectionRange(startAnchor, SelectionAnchor(LayoutHelpers.directionAt(layout, end), end, id), false)
                                // A new map holding only this selectable's id, so any other
                                // subselections are dropped.
                                val selections = LongKeyMap()
                                selections.put(id, selection)
                                registrar.subselections.value = selections
                                controller.onSelectionChange.invoke(selection)
                                // Cleared after the listener runs, so the next change does not
                                // start from the selection that was there before.
                                controller.lastSelection = null
                            }
                        }
                    }
                }
                return unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = third as AtomicReference<Any?>
                val current = state
                val task: ActiveTask
                val outcome: Any?
                if (current == 2) {
                    task = first as ActiveTask
                    outcome = try {
                        CoroutineUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        // Clears ref only while it still holds this task. It stops as soon as the
                        // compareAndSet succeeds or a newer task has replaced it, so a newer task
                        // is never removed.
                        while (!ref.compareAndSet(task, null) && ref.get() === task) {
                        }
                        throw e
                    }
                } else {
                    if (current != 0) {
                        if (current != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        task = first as ActiveTask
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val scope = first as TaskScope
                        // The task pairs the scope's job with the value that second computes from
                        // the scope. Publishing it before the join lets a later run see this task
                        // and cancel it.
                        task = ActiveTask(JobUtils.jobOf(scope.context()), (second as UnaryFunction).invoke(scope))
                        val previous = ref.getAndSet(task) as ActiveTask?
                        if (previous != null) {
                            // Cancel the task that was running before and wait for it to finish.
                            val job = previous.job
                            first = task
                            state = 1
                            job.cancel(null)
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    outcome = try {
                        val block = fourth as BinaryFunction
                        val value = task.value
                        // Saved so that a resume in state 2 can find the task again to clear ref.
                        first = task
                        state = 2
                        val produced = block.invoke(value, this)
                        if (produced === suspended) {
                            return suspended
                        }
                        produced
                    } catch (e: Throwable) {
                        while (!ref.compareAndSet(task, null) && ref.get() === task) {
                        }
                        throw e
                    }
                }
                // The same clearing runs on success, so ref is left holding no task that has
                // finished.
                while (!ref.compareAndSet(task, null) && ref.get() === task) {
                }
                return outcome
            }
            12 -> {
                // Variant 12 wraps the pointer scope in a PointerTracker and waits for gestures
                // through GestureTask, which uses the handlers in third and fourth.
                val pointerScope = second as PointerScope
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = first as TaskScope
                    val tracker = PointerTracker(pointerScope)
                    val gesture = GestureTask(scope, tracker, third as TernaryFunction, fourth as TapHandler, null)
                    state = 1
                    if (SuspendUtils.awaitGestures(pointerScope, gesture, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            13 -> {
                // Variant 13 repeats two steps while the scope's job stays active: receive an
                // event (state 1), then dispatch it to the target (state 2). activeScope is set to
                // null on every exit, whether normal or failing.
                val dispatcher = fourth as EventDispatcher
                val current = state
                val scope: TaskScope
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = first as TaskScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            dispatcher.activeScope = null
                            throw e
                        }
                    } else {
                        val target = third as EventTarget
                        // Holds the same dispatcher that was saved before receive. It is read back
                        // from second because locals do not survive a suspension.
                        val owner = second as EventDispatcher
                        scope = first as TaskScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            // The received event arrives as result. It goes to the target that was
                            // read before waiting, even if dispatcher.target changed meanwhile.
                            val event = result as Event
                            first = scope
                            second = null
                            third = null
                            state = 2
                            if (owner.dispatch(target, event, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            dispatcher.activeScope = null
                            throw e
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = first as TaskScope
                }
                try {
                    while (JobUtils.isActive(scope.context())) {
                        // The target is read fresh on each pass, and third keeps it across the
                        // receive suspension.
                        val target = dispatcher.target
                        val events = dispatcher.events
                        first = scope
                        second = dispatcher
                        third = target
                        state = 1
                        val received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as Event
                        first = scope
                        // second and third are cleared before dispatching, because only the scope
                        // is needed to continue the loop.
                        second = null
                        third = null
                        state = 2
                        if (dispatcher.dispatch(target, event, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    dispatcher.activeScope = null
                    throw e
                }
                // Reached once the scope's job is no longer active.
                dispatcher.activeScope = null
                return unit
            }
            else -> {
                // The fallback variant records a start mark on the ProgressRecord in first, if
                // there is one. It runs RunnerTask on the runner's dispatcher and removes the
                // observer from owner once the run completes or fails.
                val observer = fourth as Observer
                val owner = third as ObserverOwner
                val runner = second as AnimationRunner
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.observers().remove(observer)
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val record = (first as ObjectBox).value as ProgressRecord?
                    if (record != null) {
                        // The mark is taken before the run begins. When first holds no record,
                        // this step is skipped.
                        record.startMark = CoroutineHelpers.mark(runner.startValue)
                    }
                    try {
                        state = 1
                        val task = RunnerTask(runner, null)
                        // The frame clock is taken from this coroutine's context before switching
                        // dispatchers, and passed on to the task.
                        val clock = CoroutineUtils.frameClock(context)
                        val outcome = ContextSwitch.withContext(runner.dispatcher, ScopedTask(runner, task, clock, null, 6), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.observers().remove(observer)
                        throw e
                    }
                }
                // Reached directly or after a resume in state 1. Together with the catch blocks,
                // this removes the observer exactly once whichever way the run ends.
                owner.observers().remove(observer)
                return unit
            }
        }
    }
}
