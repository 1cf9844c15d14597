package unnamed

class ScrollableNestedScrollConnection(
    val scrollingLogic: ScrollConfig,
    var enabled: Boolean,
) : NestedScrollConnection {
    /**
     * When disabled, the connection reports zero velocity and leaves scrollingLogic untouched.
     */
    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        var velocity = 0L
        if (enabled) {
            if (!scrollingLogic.isBusy) {
                velocity = scrollingLogic.animate(available).value
            }
            // The part of the available velocity not used by the fling is returned; a busy
            // scrolling logic leaves the full difference.
            velocity = Velocity.difference(available, velocity)
        }
        return Velocity(velocity)
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        // When disabled, nothing is consumed.
        if (!enabled) return 0L
        // A blocked state consumes nothing, so nothing is scrolled.
        if (scrollingLogic.state.isBlocked()) return 0L
        
        val delta = scrollingLogic.toDelta(available)
        // The delta is oriented before consume and the result oriented back, so consume works in
        // one direction.
        val oriented = scrollingLogic.orient(delta)
        val consumedDelta = scrollingLogic.state.consume(oriented)
        val result = scrollingLogic.orient(consumedDelta)
        
        // The consumed delta is converted back to an offset for the caller.
        return scrollingLogic.toOffset(result)
    }
}
