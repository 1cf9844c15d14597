package ltd.zbjs.shopsupplier.data

/**
 * A price change counts as applied only when its status is "accepted" and appliedAt is set.
 */
data class SupplierPriceChangeResult(
    val id: String,
    val assignmentId: String,
    val status: String,
    val appliedAt: String?,
    val expectedAssignmentVersion: Long,
    val proposedPurchasePriceCents: Long?,
)
