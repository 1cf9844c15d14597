package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName as uv1

/**
 * One row per business date; deliveryDays and promisedDeliveryDate may be null, remainingBaseUnits
 * is a string.
 */
data class DispatchTimingBucket(
    @uv1("business_date")
    val businessDate: String,
    @uv1("delivery_days")
    val deliveryDays: Long?,
    @uv1("promised_delivery_date")
    val promisedDeliveryDate: String?,
    @uv1("remaining_base_units")
    val remainingBaseUnits: String,
)
