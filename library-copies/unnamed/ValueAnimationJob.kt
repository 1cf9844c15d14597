/*
 * Runs a suspend loop that moves an animated value toward a target held in shared holders and
 * pushes each change through the animation driver. Small gaps, or any gap while an interaction is
 * in progress, are applied in one jump. Larger gaps take one threshold-sized step and then animate
 * the rest under a capped duration. A shared flag, which the driver's wait call or the animation's
 * stop condition may set, decides whether the loop runs again.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class ValueAnimationJob(
    private val targetHolder: FloatHolder,
    private val currentHolder: AnimatableHolder,
    private val interactionHolder: AnimatableHolder,
    private val threshold: Float,
    private val driver: AnimationDriver,
    private val frameRate: Float,
    private val owner: ScrollConfig,
) {
    /**
     * Each pass clears the continue flag first, so the loop ends unless the wait call or the stop
     * condition sets it again.
     */
    suspend fun run(scope: AnimationScope) {
        val hasMore = BooleanHolder()
        hasMore.element = true

        while (hasMore.element) {
            hasMore.element = false

            val diff = targetHolder.element - (currentHolder.element as AnimatedValue).state.value
            // During an interaction, the whole gap is applied at once, whatever its size.
            if ((interactionHolder.element as InteractionInfo).isInteracting || abs(diff) < threshold) {
                driver.applyDelta(scope, diff)
                // The result of the 50 ms wait decides whether another pass starts.
                hasMore.element = AnimationDriver.awaitContinue(driver, interactionHolder, targetHolder, owner, currentHolder, 50L)
            } else {
                // Move one threshold-sized step, then animate the remaining distance
                val step = sign(diff) * threshold
                driver.applyDelta(scope, step)
                val current = currentHolder.element as AnimatedValue
                // The holder is moved by the same step, so the remaining distance is measured from
                // the stepped position.
                currentHolder.element = AnimatedValues.withValue(current, current.state.value + step)

                val remaining = abs(targetHolder.element - (currentHolder.element as AnimatedValue).state.value)
                val estimatedFrames = NumberUtils.roundToInt(remaining / frameRate)
                // For example, a threshold of 10 and a gap of 250 step by 10 and leave 240; at a
                // frameRate of 4 that gives 60, so the duration is 60, while a result over 100 is
                // cut to 100.
                val duration = if (estimatedFrames > 100) 100 else estimatedFrames

                val animated = currentHolder.element as AnimatedValue
                val target = targetHolder.element
                val stopCondition = StopCondition(
                    driver,
                    interactionHolder,
                    targetHolder,
                    owner,
                    hasMore,
                    2
                )
                // This holder starts at the value the animation begins from and is handed to the
                // frame callback together with the driver and scope.
                val previousValue = FloatHolder()
                previousValue.element = animated.state.value

                ValueAnimations.animateTo(
                    animated,
                    target,
                    DurationSpec(duration, EasingCurves.defaultCurve),
                    FrameCallback(previousValue, driver, scope, stopCondition, 5)
                )

                // The shorter wait runs only when nothing during the animation asked for another
                // pass.
                if (!hasMore.element) {
                    hasMore.element = AnimationDriver.awaitContinue(driver, interactionHolder, targetHolder, owner, currentHolder, (50L - duration))
                }
            }
        }
    }
}
