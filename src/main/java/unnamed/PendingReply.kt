package unnamed

/** A frame sent and not yet answered; joinRef is set for a topic join, null for a heartbeat. */
data class PendingReply(
    val topic: String,
    val joinRef: String?,
    val sentAt: Long = System.nanoTime(),
)
