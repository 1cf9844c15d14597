/*
 * Runs a decay fling that starts from startValue and returns a float. Values whose magnitude is at
 * most 1 come back unchanged. Larger values start a decay animation, built from spec.decaySpec, on
 * an AnimationTrack; a ScrollEventsHandler holding the callback, the spec and two FloatHolders is
 * passed to AnimationRunner.animate with it. invokeSuspend stores the track and the tracker in
 * fields before it animates and reads them back when resumed at label 1. Once the animation ends
 * or is cancelled, it returns tracker.value.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingBlock(startValue: Float, spec: ScrollEffect, callback: ScrollCallback, completion: Continuation<*>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    val startValue: Float = startValue
    val spec: ScrollEffect = spec
    val callback: ScrollCallback = callback
    var label: Int = 0
    /**
     * Both lateinit fields are written before label becomes 1 and before animate is called,
     * because the label-1 resume path reads them back and would throw if they were unset.
     */
    lateinit var animatable: AnimationTrack
    lateinit var tracker: FloatHolder

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return FlingBlock(this.startValue, this.spec, this.callback, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (this.create(scope as CoroutineScope?, completion as Continuation<*>) as FlingBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val tracker: FloatHolder
        val animatable: AnimationTrack
        var cancelled = false
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            animatable = this.animatable
            tracker = this.tracker
            try {
                throwOnFailure(result)
            } catch (e: CancellationException) {
                cancelled = true
            }
        } else {
            throwOnFailure(result)
            val currentValue = startValue
            // The magnitude must exceed 1 to animate: 0.5 and -1.0 are returned as they are, while
            // 1.5 starts the fling.
            if (!(Math.abs(currentValue) > 1.0f)) {
                return currentValue
            }
            tracker = FloatHolder()
            // The tracker starts at startValue, so that is the result unless it is changed while
            // the animation runs.
            tracker.value = currentValue
            val lastValue = FloatHolder()
            animatable = AnimationTracks.create(currentValue, 28)
            try {
                val spec = this.spec
                val decaySpec = spec.decaySpec
                val callback = this.callback
                val handler = ScrollEventsHandler(lastValue, callback, tracker, spec, 1)
                this.tracker = tracker
                this.animatable = animatable
                this.label = 1
                val value = animatable.valueState.value
                val velocityVector = animatable.velocityVector
                val converter = VectorConverters.floatConverter
                var outcome = AnimationRunner.animate(
                    animatable,
                    DecayAnimationRun(decaySpec, converter, value, velocityVector),
                    Long.MIN_VALUE,
                    handler,
                    this,
                )
                // Any outcome that is not COROUTINE_SUSPENDED is treated as Unit, so only a
                // suspension returns early; otherwise control falls through to the return of
                // tracker.value.
                if (outcome !== COROUTINE_SUSPENDED) {
                    outcome = Unit
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: CancellationException) {
                cancelled = true
            }
        }
        if (cancelled) {
            // a cancelled fling reports the velocity that was left
            tracker.value = (animatable.converter.fromVector.invoke(animatable.velocityVector) as Number).toFloat()
        }
        return tracker.value
    }
}
