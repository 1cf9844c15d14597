/*
 * Carries a supply status change, paired with the version the client expects.
 */
package ltd.zbjs.shopsupplier.data

data class SupplyStatusRequest(
    val expected_version: Long,
    val supply_status: String,
)
