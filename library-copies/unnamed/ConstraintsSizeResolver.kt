/*
 * Bridges Compose layout to a suspending size query. measure publishes each incoming Constraints
 * to a shared flow, and size waits for a published value and turns its maximum width and height
 * into a ScaleType. Because the flow keeps no replay, size only returns once a later measure pass
 * emits.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class ConstraintsSizeResolver : ConstraintsProvider, MeasurePolicy {
    /**
     * With no replay and a two-slot buffer that drops the oldest value, tryEmit in measure never
     * suspends.
     */
    val events = MutableSharedFlow<Constraints>(0, 2, BufferOverflow.DROP_OLDEST)
    override suspend fun size(): ScaleType {
        val size = events.first(SizeLimitLambda(2))
        var widthSpec = ScaleSpecs.default
        val widthLimit = size.maxWidth
        if (widthLimit != Int.MAX_VALUE) {
            widthSpec = ScaleSpecs.dp(widthLimit)
        }
        var heightSpec = ScaleSpecs.default
        val heightLimit = size.maxHeight
        if (heightLimit != Int.MAX_VALUE) {
            heightSpec = ScaleSpecs.dp(heightLimit)
        }
        return ScaleType(widthSpec, heightSpec)
    }

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        events.tryEmit(Constraints(constraints))
        val placeable = measurable.measure(Constraints(constraints))
        return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementBlock(placeable, 2))
    }
}
