package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as uv1

/**
 * Three fields read from JSON keys named differently from the properties, via uv1.
 */
data class RealtimeInvalidation(
    val eventId: String,
    val eventType: String,
    @uv1("sourceType") val aggregateType: String,
    @uv1("sourceId") val aggregateId: String,
    @uv1("insertedAt") val occurredAt: String,
)
