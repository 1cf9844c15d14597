/*
 * Pairs a line key with its actual base units, which are held as a string, under snake_case JSON
 * names.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

data class DispatchCreateLine(
    @SerializedName("line_key") val lineKey: String,
    @SerializedName("actual_base_units") val actualBaseUnits: String,
)
