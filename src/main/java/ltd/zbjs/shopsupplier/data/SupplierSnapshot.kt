/*
 * Holds one loaded view of a supplier's account, demand, cycles, products and purchase orders.
 */
package ltd.zbjs.shopsupplier.data

data class SupplierSnapshot(
    val account: SupplierAccount,
    val demand: CurrentDemand,
    val demandCycles: List<DemandCycleSummary>,
    val products: List<SupplierProduct>,
    val purchaseOrders: List<PurchaseOrder>,
)
