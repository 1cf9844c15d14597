/*
 * A Gson factory that validates numeric fields before decoding a fixed set of response classes.
 * For each of those classes it reads the whole JSON value into a tree and checks each listed field
 * for presence and inclusive bounds. It then passes that same tree to the adapter Gson would
 * otherwise have used. Any failed check throws JsonParseException. Every other type gets null, so
 * Gson falls through to its other factories. Writing passes straight to that delegate with no
 * checks.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Checks presence and range of numeric fields in selected response types before delegating to the regular adapter. */
internal class ResponseNumbers : TypeAdapterFactory {
    /**
     * The match uses exact equality on the raw class, so subclasses and generic arguments do not
     * change which rules apply.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Fields not listed for a type are never checked. With the Field defaults, an entry such
        // as Field("total_cents", required = false) may be absent or null, but if present it must
        // be at least 0.
        val fields =
            when (type.rawType) {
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
                // Both bounds are inclusive, so 0 through 1439 pass and 1440 throws.
                DispatchDemand::class.java -> listOf(Field("cutoff_minutes", maximum = 1439))
                DispatchDemandLine::class.java -> listOf(Field("assignment_version", minimum = 1))
                DispatchTimingBucket::class.java ->
                    listOf(Field("delivery_days", required = false, maximum = Int.MAX_VALUE.toLong()))
                // These entries spell out required = true even though that is already the default.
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
        // Passing this factory makes Gson skip it when resolving the delegate, so the delegate
        // cannot call back into this validation.
        val delegate = gson.getDelegateAdapter(this, type)
        val longAdapter = gson.getAdapter(TypeToken.get(Long::class.javaObjectType))
        return object : TypeAdapter<T>() {
            override fun read(reader: JsonReader): T? {
                // The reader cannot be rewound, so the value is parsed once into a tree that
                // serves both the checks and the delegate. A top-level JSON null becomes JsonNull
                // and is rejected on the next line, so it never decodes to null.
                val source = Streams.parse(reader)
                if (source !is JsonObject) throw JsonParseException("Expected a response object")
                for (field in fields) {
                    val value = source.get(field.name)
                    // An absent key and an explicit JSON null are treated alike: an error when the
                    // field is required, skipped otherwise.
                    if (value == null || value is JsonNull) {
                        if (field.required) throw JsonParseException("Missing required number: ${field.name}")
                        continue
                    }
                    val number = longAdapter.fromJsonTree(value)
                        ?: throw JsonParseException("Missing required number: ${field.name}")
                    // && binds tighter than ||, so each bound is tested only when it is set. For
                    // example, version 0 against minimum 1 throws, and adjustmentQuantity -5
                    // passes because it has no minimum.
                    if (field.minimum != null && number < field.minimum || field.maximum != null && number > field.maximum) {
                        throw JsonParseException("Number outside its business range: ${field.name}")
                    }
                }
                // The delegate decodes the already validated tree, so checked fields keep the
                // values that were tested.
                return delegate.fromJsonTree(source)
            }

            override fun write(writer: JsonWriter, value: T) { delegate.write(writer, value) }
        }
    }

    /**
     * A minimum of 0 means non-negative by default. Passing null removes the lower bound, and a
     * null maximum means there is no upper bound.
     */
    data class Field(
        val name: String,
        val minimum: Long? = 0,
        val required: Boolean = true,
        val maximum: Long? = null,
    )
}
