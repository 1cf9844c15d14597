/*
 * Holds a ticket string, socket URL, topic list and expiry value.
 */
package ltd.zbjs.shopsupplier.data

data class RealtimeTicket(
    val ticket: String,
    val socketUrl: String,
    val topics: List<String>,
    val expiresIn: Int,
)
