package ltd.zbjs.shopsupplier.data

import unnamed.AdapterFactory
import unnamed.JsonAdapter
import unnamed.JsonArrayNode
import unnamed.JsonContext
import unnamed.JsonInput
import unnamed.JsonNode
import unnamed.JsonNullNode
import unnamed.JsonObjectNode
import unnamed.JsonOutput
import unnamed.JsonPrimitiveNode
import unnamed.ResponseException
import unnamed.TypeRef
import unnamed.parse

// Checks the raw JSON shape of known response types before handing them to the delegate adapter.
class ResponseShape : AdapterFactory {
    override fun <T : Any> create(context: JsonContext, type: TypeRef<T>): JsonAdapter<T>? {
        // Types outside this list return null so the context falls through to the next factory.
        val validate: (JsonObjectNode) -> Unit = when (type.rawType) {
            AuthoritySession::class.java -> { it.authoritySessionFields() }
            SupplierIdentity::class.java -> { it.supplierIdentityFields() }
            PurchaseOrder::class.java -> { it.purchaseOrderFields() }
            PurchaseOrderLine::class.java -> { it.purchaseOrderLineFields() }
            SupplierProduct::class.java -> { it.supplierProductFields() }
            SupplierPriceChangeResult::class.java -> { it.priceChangeResultFields() }
            DemandLine::class.java -> { it.demandLineFields() }
            DemandCycle::class.java -> { it.demandCycleFields() }
            DemandCycleSummary::class.java -> { it.demandCycleSummaryFields() }
            CurrentDemand::class.java -> { it.currentDemandFields() }
            RealtimeTicket::class.java -> { it.realtimeTicketFields() }
            Document::class.java -> { it.documentFields() }
            AuthorityUser::class.java -> { it.authorityUserFields() }
            LoginResponse::class.java -> { it.loginResponseFields() }
            RefreshResponse::class.java -> { it.refreshResponseFields() }
            else -> return null
        }
        // The delegate is the adapter after this factory, so reading through it does not run the
        // same checks again.
        val delegate = context.nextAdapter(this, type)
        val adapter = object : JsonAdapter<T>() {
            override fun read(reader: JsonInput): T {
                val node = reader.parse()
                if (node !is JsonObjectNode) throw ResponseException("Expected a response object")
                // The shape check runs on the raw tree before the delegate converts it, so a
                // missing, null or wrongly typed field fails here as a ResponseException instead
                // of being defaulted or coerced by the delegate.
                validate(node.asObject())
                val value = delegate.fromJsonTree(node)
                // Identity checks run after conversion because they compare the converted ids and
                // keys, not raw JSON text.
                when (value) {
                    is CurrentDemand -> unique(value.lines.map(DemandLine::listKey), "lines")
                    is PurchaseOrder -> value.lines?.let {
                        unique(it.map(PurchaseOrderLine::id), "lines")
                        // Positions go through toString so they compare by their printed text; two
                        // lines at the same position fail even with different ids.
                        unique(it.map { line -> line.position.toString() }, "lines.position")
                    }
                    is Document -> (value.data as? List<*>)?.let { items ->
                        unique(
                            items.mapNotNull {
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

            // Writing is handed straight to the delegate and is never shape-checked.
            override fun write(writer: JsonOutput, value: T?) = delegate.write(writer, value)
        }
        // Only DemandCycle is wrapped to accept a JSON null; every other type rejects null at the
        // object check because parse gives a node that is not an object.
        @Suppress("UNCHECKED_CAST")
        return if (type.rawType == DemandCycle::class.java) adapter.nullSafe() as JsonAdapter<T> else adapter
    }

    private fun invalid(name: String): Nothing = throw ResponseException("Invalid response field: $name")

    /**
     * A missing field and an explicit JSON null both count as absent and fail the same way.
     */
    private fun JsonObjectNode.required(name: String): JsonNode =
        field(name)?.takeUnless { it is JsonNullNode } ?: invalid(name)

    private fun JsonObjectNode.strings(vararg names: String, nonBlank: Boolean = false) {
        names.forEach { name ->
            val value = required(name)
            // nonBlank also fails on whitespace-only values; without it an empty string passes.
            if (value !is JsonPrimitiveNode || value.value !is String || (nonBlank && value.asString().isBlank())) {
                invalid(name)
            }
        }
    }

    private fun JsonObjectNode.optionalStrings(vararg names: String) {
        names.forEach { name ->
            val value = field(name)
            // An optional field may be absent or null, but once present it must still be a string.
            if (value != null && value !is JsonNullNode) strings(name)
        }
    }

    private fun JsonObjectNode.booleans(vararg names: String) {
        names.forEach { name ->
            val value = required(name)
            if (value !is JsonPrimitiveNode || value.value !is Boolean) invalid(name)
        }
    }

    private fun JsonObjectNode.choice(name: String, vararg allowed: String) {
        strings(name)
        // Matching is exact and case-sensitive, so "Open" fails a choice of "open".
        if (field(name).asString() !in allowed) invalid(name)
    }

    private fun JsonObjectNode.cycleFields() {
        strings("id", nonBlank = true)
        strings("businessDate", "startsAt", "cutoffAt")
        optionalStrings("closedAt")
    }

    private fun JsonObjectNode.loginResponseFields() {
        strings("token", "refresh_token", "user_id", "role", nonBlank = true)
    }

    private fun JsonObjectNode.refreshResponseFields() {
        strings("access_token", "refresh_token", "user_id", nonBlank = true)
    }

    private fun JsonObjectNode.priceChangeResultFields() {
        strings("id", "assignmentId", "status", nonBlank = true)
        optionalStrings("appliedAt")
    }

    private fun JsonObjectNode.demandLineFields() {
        strings("productId", nonBlank = true)
        strings("productName", "baseUnit")
        optionalStrings("skuCode", "purchaseUnit")
        // These ids are optional, but when present they must not be blank, unlike the optional
        // strings above.
        listOf("skuId", "lineId", "assignmentId").forEach { name ->
            val value = field(name)
            if (value != null && value !is JsonNullNode) strings(name, nonBlank = true)
        }
    }

    private fun JsonObjectNode.demandCycleFields() {
        cycleFields()
        choice("status", "open", "closed")
    }

    private fun JsonObjectNode.demandCycleSummaryFields() = cycleFields()

    private fun JsonObjectNode.currentDemandFields() {
        booleans("configured")
        val lines = required("lines")
        // Only the array and object shape is checked here; each line's own fields are checked by
        // the DemandLine adapter.
        if (lines !is JsonArrayNode || lines.any { it !is JsonObjectNode }) invalid("lines")
        val cycle = field("cycle")
        if (cycle != null && cycle !is JsonNullNode && cycle !is JsonObjectNode) invalid("cycle")
        optionalStrings("nextCutoffAt")
    }

    private fun JsonObjectNode.realtimeTicketFields() {
        strings("ticket", "socketUrl", nonBlank = true)
        val topics = required("topics")
        if (
            topics !is JsonArrayNode ||
            topics.any { it !is JsonPrimitiveNode || it.value !is String || it.asString().isBlank() }
        ) {
            invalid("topics")
        }
        // Duplicate topic names fail here even though each is a valid non-blank string.
        unique(topics.map { it.asString() }, "topics")
        val expires = required("expiresIn")
        if (expires !is JsonPrimitiveNode || expires.value !is Number) invalid("expiresIn")
        // The regex allows only a positive integer without sign, decimal point or exponent, so 0,
        // 1.5 and 1e3 fail; toLongOrNull also rejects digit runs past Long range, such as
        // 99999999999999999999.
        if (!expires.asString().matches(Regex("[1-9][0-9]*")) || expires.asString().toLongOrNull() == null) {
            invalid("expiresIn")
        }
    }

    private fun JsonObjectNode.documentFields() {
        val data = required("data")
        // A null entry in a data array fails here; a data value that is an object or scalar passes
        // this check.
        if (data is JsonArrayNode && data.any { it is JsonNullNode }) invalid("data")
    }

    private fun JsonObjectNode.authorityUserFields() {
        strings("id", "role", nonBlank = true)
    }

    private fun JsonObjectNode.authoritySessionFields() {
        strings("role", nonBlank = true)
        if (required("user") !is JsonObjectNode) invalid("user")
    }

    private fun JsonObjectNode.supplierIdentityFields() {
        strings("id", nonBlank = true)
        strings("code", "display_name")
        booleans("active")
    }

    private fun JsonObjectNode.purchaseOrderFields() {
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
        val lines = field("lines")
        // lines may be absent or null; when present, every element must be an object.
        if (lines != null && lines !is JsonNullNode && (lines !is JsonArrayNode || lines.any { it !is JsonObjectNode })) {
            invalid("lines")
        }
    }

    private fun JsonObjectNode.purchaseOrderLineFields() {
        strings("id", nonBlank = true)
        strings(
            "product_name",
            "sku_code",
            "purchase_unit",
            "base_unit"
        )
        choice("currency", "CNY")
    }

    private fun JsonObjectNode.supplierProductFields() {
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
        choice("supply_status", "available", "paused", "discontinued")
    }

    private fun <T> unique(values: List<T>, name: String) {
        // distinct uses equals, so [a, b, a] gives size 2 against 3 and fails.
        if (values.distinct().size != values.size) invalid("$name contains duplicate identities")
    }
}
