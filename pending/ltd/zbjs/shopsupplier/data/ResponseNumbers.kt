package ltd.zbjs.shopsupplier.data

import unnamed.bq0
import unnamed.cb0
import unnamed.cq0
import unnamed.dq0
import unnamed.fq0
import unnamed.kq0
import unnamed.lc2
import unnamed.mc2
import unnamed.td2
import unnamed.ug0

/** Checks presence and range of numeric fields in selected response types before delegating to the regular adapter. */
private class ResponseNumbers : mc2 {
    /**
     * Returns null for any type not listed, leaving those types to other adapters.
     */
    override fun <T: Any> create(gson: ug0, type: td2<T>): lc2<T>? {
        val fields =
            when (type.a) {
                PurchaseOrder::class.java ->
                    listOf(
                        Field("version", minimum = 1),
                        Field("total_cents", required = false),
                    )
                PurchaseOrderLine::class.java ->
                    listOf(
                        Field("position", minimum = 1),
                        Field("conversion_to_base_units", minimum = 1),
                        Field("purchase_quantity", minimum = 1),
                        Field("base_quantity", minimum = 1),
                        Field("unit_price_cents", required = false),
                        Field("line_total_cents", required = false),
                    )
                SupplierProduct::class.java ->
                    listOf(
                        Field("version", minimum = 1),
                        Field("conversion_to_base_units", minimum = 1),
                        Field("purchase_price_cents", required = false),
                        // The markup may be zero but must fit in a non-negative Int.
                        Field(
                            "supplier_pricing_markup_bps",
                            required = false,
                            maximum = Int.MAX_VALUE.toLong(),
                        ),
                    )
                SupplierPriceChangeResult::class.java ->
                    listOf(
                        Field("expectedAssignmentVersion", minimum = 1),
                        Field("proposedPurchasePriceCents", minimum = 1, required = false),
                    )
                SupplierDispatch::class.java -> listOf(Field("version", minimum = 1))
                SupplierDispatchLine::class.java -> listOf(Field("shelf_life_days", minimum = 1, required = false))
                DispatchDemand::class.java -> listOf(Field("cutoff_minutes", maximum = 1439))
                DispatchDemandLine::class.java -> listOf(Field("assignment_version", minimum = 1))
                DispatchTimingBucket::class.java ->
                    listOf(Field("delivery_days", required = false, maximum = Int.MAX_VALUE.toLong()))
                DemandLine::class.java ->
                    listOf(
                        Field("frozenQuantity", required = true),
                        Field("currentQuantity", required = true),
                        Field("suggestedPurchaseQuantity", required = true),
                        // Adjustments may be negative, so no lower bound.
                        Field("adjustmentQuantity", minimum = null, required = true),
                        Field("conversionToBaseUnits", minimum = 1, required = false),
                        Field("assignmentVersion", minimum = 1, required = false),
                    )
                DemandCycleSummary::class.java -> listOf(Field("lineCount", required = true))
                else -> return null
            }
        // Delegate skips this factory, so the checked type is still parsed by the regular adapter.
        val delegate = gson.e(this, type)
        // Numbers go through the boxed Long adapter so checks use whole values rather than Int.
        val longAdapter = gson.d(td2<Long>(Long::class.javaObjectType))
        return object : lc2<T>() {
            override fun read(reader: fq0): T? {
                // The whole object is read into a tree first, because fields are checked before
                // the delegate sees them.
                val source = cb0.I(reader)
                if (source !is cq0) throw dq0("Expected a response object")
                val obj = source.a()
                for (field in fields) {
                    val value = obj.c(field.name)
                    // Absent and JSON null are handled alike: an error when required, otherwise
                    // skipped.
                    if (value == null || value is bq0) {
                        if (field.required) throw dq0("Missing required number: ${field.name}")
                        continue
                    }
                    // A null result is reported as missing even when the field is optional.
                    val number = longAdapter.fromJsonTree(value)
                        ?: throw dq0("Missing required number: ${field.name}")
                    // Bounds are inclusive; a null bound is not checked. With minimum 1, zero
                    // fails; with maximum 1439, 1440 fails.
                    if (field.minimum != null && number < field.minimum || field.maximum != null && number > field.maximum) {
                        throw dq0("Number outside its business range: ${field.name}")
                    }
                }
                // Parses from the tree already read, since the reader has been used up.
                return delegate.fromJsonTree(source)
            }

            // Writing is not checked and goes straight to the delegate.
            override fun write(writer: kq0, value: T) { delegate.write(writer, value) }
        }
    }

    /**
     * Defaults give a required field with minimum 0 and no maximum; minimum must be set to null to
     * allow negatives.
     */
    data class Field(
        val name: String,
        val minimum: Long? = 0,
        val required: Boolean = true,
        val maximum: Long? = null,
    )
}
