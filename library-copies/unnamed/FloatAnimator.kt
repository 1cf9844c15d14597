/*
 * Animates the value held in animation toward target. Without useLayer it calls
 * animation.animateTo; with useLayer it calls ScaleAnimator.animate with a start marker. The two
 * entry points read source as different types. animateTo casts it to ElevationLevels and picks the
 * marker from the current value. animateFromSource casts it to ValueHolder, passes the marker
 * stored there, and then stores transitionRun so the next call starts from it. Both do nothing
 * when the current value already equals target.
 */
package unnamed

/**
 * Animates a Dp value held by [animation] towards [target].
 */
class FloatAnimator(
    private val animation: Animation,
    private val target: Float,
    private val useLayer: Boolean,
    private val transitionRun: TransitionMarker,
    private val source: Any,
) {

    suspend fun animateTo() {
        // source must be an ElevationLevels here, or the cast throws ClassCastException.
        val levels = source as ElevationLevels
        if (!Dp.isEqualTo(animation.valueState.value.value, target)) {
            if (!useLayer) {
                animation.animateTo(Dp(target))
            } else {
                val current = animation.valueState.value.value
                // The marker depends on the current value. For example, current 0f gives
                // OneShotValue(0L), and current equal to levels.primary (say 4f) gives
                // ScaleValueMarker. Other values fall through to null.
                val startMarker: TransitionMarker? = when {
                    Dp.isEqualTo(current, 0f) ->
                        OneShotValue(0L)
                    Dp.isEqualTo(current, levels.primary) ->
                        ScaleValueMarker()
                    Dp.isEqualTo(current, 0f) ->
                        FallbackValueMarker()
                    else -> null
                }
                ScaleAnimator.animate(animation, target, startMarker, transitionRun)
            }
        }
    }

    suspend fun animateFromSource() {
        val holder = source as ValueHolder
        // Returning here also skips the final write to holder, so the stored marker stays as it
        // was.
        if (Dp.isEqualTo(animation.valueState.value.value, target)) return

        if (!useLayer) {
            animation.animateTo(Dp(target))
        } else {
            ScaleAnimator.animate(
                animation,
                target,
                holder.value as TransitionMarker?,
                transitionRun
            )
        }

        // Remember the marker the next animation starts from
        holder.value = transitionRun
    }
}
