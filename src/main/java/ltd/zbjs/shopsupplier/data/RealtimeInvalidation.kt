package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

/**
 * Three fields read from JSON keys named differently from the properties, via SerializedName.
 */
data class RealtimeInvalidation(
    val eventId: String,
    val eventType: String,
    @SerializedName("sourceType") val aggregateType: String,
    @SerializedName("sourceId") val aggregateId: String,
    @SerializedName("insertedAt") val occurredAt: String,
)
