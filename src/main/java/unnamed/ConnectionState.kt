package unnamed

/** The realtime connection as the badge shows it, in the badge's order. */
enum class ConnectionState {
    /**
     * Entries follow the badge's order, so reordering them changes their ordinals.
     */
    Offline,
    Connecting,
    Connected,
    Reconnecting,
}
