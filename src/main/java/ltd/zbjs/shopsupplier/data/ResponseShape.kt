/*
 * Validates the raw JSON of a fixed set of response types before Gson builds them, and rejects bad
 * input with a JsonParseException. For each listed type, create picks a field check, and read
 * parses the value into a tree. It runs the check on that tree, hands the tree to the next adapter
 * in Gson's chain, and then rejects duplicate ids in the lists of the result. The private
 * extension helpers all throw through invalid, so the first bad field stops the read. Writing is
 * not checked.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Checks the raw JSON shape of known response types before handing them to the delegate adapter.
class ResponseShape : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Types outside this list return null so Gson falls through to the next factory.
        val validate: (JsonObject) -> Unit = when (type.rawType) {
            // Each branch wraps one field check in a lambda, and read applies that lambda to the
            // parsed object.
            AuthoritySession::class.java -> { { it.authoritySessionFields() } }
            SupplierIdentity::class.java -> { { it.supplierIdentityFields() } }
            PurchaseOrder::class.java -> { { it.purchaseOrderFields() } }
            PurchaseOrderLine::class.java -> { { it.purchaseOrderLineFields() } }
            SupplierProduct::class.java -> { { it.supplierProductFields() } }
            SupplierPriceChangeResult::class.java -> { { it.priceChangeResultFields() } }
            DemandLine::class.java -> { { it.demandLineFields() } }
            DemandCycle::class.java -> { { it.demandCycleFields() } }
            DemandCycleSummary::class.java -> { { it.demandCycleSummaryFields() } }
            CurrentDemand::class.java -> { { it.currentDemandFields() } }
            RealtimeTicket::class.java -> { { it.realtimeTicketFields() } }
            Document::class.java -> { { it.documentFields() } }
            AuthorityUser::class.java -> { { it.authorityUserFields() } }
            LoginResponse::class.java -> { { it.loginResponseFields() } }
            RefreshResponse::class.java -> { { it.refreshResponseFields() } }
            else -> return null
        }
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would have
        // used without it, and the read cannot call itself again.
        val delegate = gson.getDelegateAdapter(this, type)
        val adapter = object : TypeAdapter<T>() {
            override fun read(reader: JsonReader): T {
                // Streams.parse reads the whole value into a tree, so it can be checked and then
                // converted with fromJsonTree.
                val node = Streams.parse(reader)
                // A JSON null or an array at the top level fails here, except for DemandCycle,
                // whose adapter is wrapped in nullSafe below.
                if (node !is JsonObject) throw JsonParseException("Expected a response object")
                // The shape check runs on the raw tree before the delegate converts it, so a
                // missing, null or wrongly typed field fails here as a JsonParseException instead
                // of being defaulted or coerced by the delegate.
                validate(node)
                val value = delegate.fromJsonTree(node)
                // The duplicate checks run on the converted object, because ids such as line
                // positions are only compared once they are typed values.
                when (value) {
                    is CurrentDemand -> unique(value.lines.map(DemandLine::listKey), "lines")
                    is PurchaseOrder -> value.lines?.let {
                        unique(it.map(PurchaseOrderLine::id), "lines")
                        // Positions are compared as text, so positions 1, 2, 2 fail with
                        // "lines.position contains duplicate identities".
                        unique(it.map { line -> line.position.toString() }, "lines.position")
                    }
                    is Document<*> -> (value.data as? List<*>)?.let { items ->
                        unique(
                            items.mapNotNull {
                                // Items of other types map to null and are dropped, so a list of
                                // them is never checked for duplicates.
                                when (it) {
                                    is SupplierProduct -> it.id
                                    is PurchaseOrder -> it.id
                                    is DemandCycleSummary -> it.id
                                    is SupplierIdentity -> it.id
                                    is SupplierDispatch -> it.id
                                    else -> null
                                }
                            },
                            "data"
                        )
                    }
                }
                return value
            }

            // Values are written by the delegate as they are, without any shape check.
            override fun write(writer: JsonWriter, value: T?) = delegate.write(writer, value)
        }
        // nullSafe makes a JSON null read as a null DemandCycle instead of failing the object
        // check.
        return if (type.rawType == DemandCycle::class.java) adapter.nullSafe() else adapter
    }

    /**
     * Every failure comes through here and names the field, for example "Invalid response field:
     * status".
     */
    private fun invalid(name: String): Nothing = throw JsonParseException("Invalid response field: $name")

    /**
     * A missing key and an explicit JSON null both count as invalid.
     */
    private fun JsonObject.required(name: String): JsonElement =
        get(name)?.takeUnless { it is JsonNull } ?: invalid(name)

    private fun JsonObject.strings(vararg names: String, nonBlank: Boolean = false) {
        names.forEach { name ->
            val value = required(name)
            // Numbers and booleans are rejected even though Gson could coerce them, and with
            // nonBlank a value of only whitespace fails too.
            if (value !is JsonPrimitive || !value.isString || (nonBlank && value.asString.isBlank())) {
                invalid(name)
            }
        }
    }

    private fun JsonObject.optionalStrings(vararg names: String) {
        names.forEach { name ->
            val value = get(name)
            // An absent or null field passes, and a present one must be a string, though it may be
            // blank.
            if (value != null && value !is JsonNull) strings(name)
        }
    }

    private fun JsonObject.booleans(vararg names: String) {
        names.forEach { name ->
            val value = required(name)
            if (value !is JsonPrimitive || !value.isBoolean) invalid(name)
        }
    }

    private fun JsonObject.choice(name: String, vararg allowed: String) {
        strings(name)
        // strings has already checked that the value is a string, so asString is safe, and the
        // match is exact and case-sensitive.
        if (get(name).asString !in allowed) invalid(name)
    }

    /**
     * DemandCycle and DemandCycleSummary share these checks, and only id must be non-blank, so the
     * date fields may be empty strings.
     */
    private fun JsonObject.cycleFields() {
        strings("id", nonBlank = true)
        strings("businessDate", "startsAt", "cutoffAt")
        optionalStrings("closedAt")
    }

    private fun JsonObject.loginResponseFields() {
        strings("token", "refresh_token", "user_id", "role", nonBlank = true)
    }

    private fun JsonObject.refreshResponseFields() {
        strings("access_token", "refresh_token", "user_id", nonBlank = true)
    }

    private fun JsonObject.priceChangeResultFields() {
        strings("id", "assignmentId", "status", nonBlank = true)
        optionalStrings("appliedAt")
    }

    private fun JsonObject.demandLineFields() {
        strings("productId", nonBlank = true)
        strings("productName", "baseUnit")
        optionalStrings("skuCode", "purchaseUnit")
        listOf("skuId", "lineId", "assignmentId").forEach { name ->
            val value = get(name)
            // Unlike optionalStrings, these ids may be absent or null, but when present they must
            // not be blank.
            if (value != null && value !is JsonNull) strings(name, nonBlank = true)
        }
    }

    private fun JsonObject.demandCycleFields() {
        cycleFields()
        choice("status", "open", "closed")
    }

    private fun JsonObject.demandCycleSummaryFields() = cycleFields()

    private fun JsonObject.currentDemandFields() {
        booleans("configured")
        val lines = required("lines")
        // An empty lines array passes, and each element must be an object whose fields are not
        // checked here.
        if (lines !is JsonArray || lines.any { it !is JsonObject }) invalid("lines")
        val cycle = get("cycle")
        // cycle may be absent, null or an object, and any other type fails.
        if (cycle != null && cycle !is JsonNull && cycle !is JsonObject) invalid("cycle")
        optionalStrings("nextCutoffAt")
    }

    private fun JsonObject.realtimeTicketFields() {
        strings("ticket", "socketUrl", nonBlank = true)
        val topics = required("topics")
        if (
            topics !is JsonArray ||
            topics.any { it !is JsonPrimitive || !it.isString || it.asString.isBlank() }
        ) {
            invalid("topics")
        }
        // Duplicates are checked only after every topic is known to be a non-blank string, so a
        // list like ["a", "a"] fails here.
        unique(topics.map { it.asString }, "topics")
        val expires = required("expiresIn")
        if (expires !is JsonPrimitive || !expires.isNumber) invalid("expiresIn")
        // The number text must be a positive integer with no sign, decimal point, exponent or
        // leading zero, and must fit in a Long, so 3600 passes while 0, 3600.0 and 1e3 fail.
        if (!expires.asString.matches(Regex("[1-9][0-9]*")) || expires.asString.toLongOrNull() == null) {
            invalid("expiresIn")
        }
    }

    private fun JsonObject.documentFields() {
        val data = required("data")
        // data may have any type, but an array containing a null element is rejected.
        if (data is JsonArray && data.any { it is JsonNull }) invalid("data")
    }

    private fun JsonObject.authorityUserFields() {
        strings("id", "role", nonBlank = true)
    }

    private fun JsonObject.authoritySessionFields() {
        strings("role", nonBlank = true)
        // user must be an object, and its own fields are not checked here.
        if (required("user") !is JsonObject) invalid("user")
    }

    private fun JsonObject.supplierIdentityFields() {
        strings("id", nonBlank = true)
        strings("code", "display_name")
        booleans("active")
    }

    private fun JsonObject.purchaseOrderFields() {
        strings("id", nonBlank = true)
        strings("po_number", "supplier_name", "inserted_at")
        choice(
            "status",
            "draft",
            "submitted",
            "ordered",
            "partially_received",
            "received",
            "cancelled"
        )
        // The currency must be exactly "CNY", so any other code fails the response.
        choice("currency", "CNY")
        optionalStrings(
            "expected_arrival",
            "submitted_at",
            "warehouse_name",
            "warehouse_code",
            "note",
            "accepted_at",
            "received_at",
            "cancelled_at",
            "cancel_reason"
        )
        val lines = get("lines")
        // lines is optional, but when present it must be an array of objects.
        if (lines != null && lines !is JsonNull && (lines !is JsonArray || lines.any { it !is JsonObject })) {
            invalid("lines")
        }
    }

    private fun JsonObject.purchaseOrderLineFields() {
        strings("id", nonBlank = true)
        strings(
            "product_name",
            "sku_code",
            "purchase_unit",
            "base_unit"
        )
        choice("currency", "CNY")
    }

    private fun JsonObject.supplierProductFields() {
        strings("id", "product_id", "sku_id", nonBlank = true)
        strings("product_name", "sku_code", "purchase_unit", "base_unit")
        optionalStrings("sku_specification", "main_image_url", "sku_barcode", "supplier_code", "package_barcode")
        booleans(
            "enabled",
            "archived",
            "primary",
            "supplier_price_edit_enabled",
            "supplier_price_editable",
            "is_pre_sale",
        )
        // Any supply_status outside these three values fails, which includes a different letter
        // case.
        choice("supply_status", "available", "paused", "discontinued")
    }

    private fun <T> unique(values: List<T>, name: String) {
        // distinct uses equals, so ["a", "b", "a"] gives a size of 2 against 3 and throws.
        if (values.distinct().size != values.size) invalid("$name contains duplicate identities")
    }
}
