package unnamed

// Hands the input's packed position to the handler.
internal suspend fun dispatchPosition(
    handler: PositionHandler,
    scope: HandlerScope,
    input: PointerInput
) {
    // Only the packed position reaches the handler.
    handler.handle(scope, PackedPosition(input.position))
}
