package unnamed

import ltd.zbjs.shopsupplier.data.RealtimeInvalidation

/** A change the server announced on one of the joined topics. */
data class RealtimeEvent(
    val topic: String,
    val invalidation: RealtimeInvalidation,
)
