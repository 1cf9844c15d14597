/*
 * Gson model for remaining base units grouped by business date, with optional delivery days and
 * promised delivery date.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

data class DispatchTimingBucket(
    @SerializedName("business_date")
    val businessDate: String,
    @SerializedName("delivery_days")
    val deliveryDays: Long?,
    @SerializedName("promised_delivery_date")
    val promisedDeliveryDate: String?,
    @SerializedName("remaining_base_units")
    val remainingBaseUnits: String,
)
