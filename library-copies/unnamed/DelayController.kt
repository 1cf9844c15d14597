package unnamed

class DelayController(
    val owner: ScrollConfig,
    var enabled: Boolean,
) : DelayProvider {
    override suspend fun suspendDelay(start: Long, amount: Long): DurationValue {
        var duration = 0L
        if (enabled) {
            if (!owner.isBusy) {
                duration = owner.animate(amount).value
            }
            // The part of the amount not covered by the animation is returned; a busy owner leaves
            // the full difference.
            duration = DurationValue.difference(amount, duration)
        }
        return DurationValue(duration)
    }

    override fun nextDelay(attempt: Int, start: Long, elapsed: Long): Long {
        if (!enabled) return 0L
        // A blocked state consumes nothing, so no delay is added.
        if (owner.state.isBlocked()) return 0L
        
        val delta = owner.toDelta(elapsed)
        // The delta is oriented before consume and the result oriented back, so consume works in
        // one direction.
        val oriented = owner.orient(delta)
        val consumed = owner.state.consume(oriented)
        val result = owner.orient(consumed)
        
        return owner.toOffset(result)
    }
}
