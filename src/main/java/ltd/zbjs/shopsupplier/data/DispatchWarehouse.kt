/*
 * Warehouse id and name pair used in dispatch payloads.
 */
package ltd.zbjs.shopsupplier.data

data class DispatchWarehouse(
    val id: String,
    val name: String,
)
