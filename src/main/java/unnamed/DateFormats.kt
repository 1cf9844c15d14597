package unnamed

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Dates of the purchase-order screens. */
object DateFormats {
    private val shopZone = ZoneId.of("Asia/Shanghai")
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /**
     * A server timestamp (ISO date-time with offset) as the shop's local "yyyy-MM-dd HH:mm"; a plain
     * ISO date stays as it is; anything else is shown unchanged.
     */
    @JvmStatic
    fun formatDate(value: String): String =
        runCatching { OffsetDateTime.parse(value).atZoneSameInstant(shopZone).format(dateTime) }
            .recoverCatching { LocalDate.parse(value).toString() }
            .getOrDefault(value)
}
