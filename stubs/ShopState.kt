// A stand-in of the shop's server for development and tests, not part of the app: the shop's data in
// memory, seeded from shop-seed.json, and the rules of each change the app asks for. ShopServer serves it.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

/** A refusal: the HTTP status and the `error` code of the body (plus `user_id` for onboarding). */
class ApiError(val status: Int, val code: String, val userId: String? = null) : RuntimeException(code)

internal fun fail(status: Int, code: String): Nothing = throw ApiError(status, code)

internal val SHANGHAI: ZoneId = ZoneId.of("Asia/Shanghai")

internal fun now(): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now(SHANGHAI).truncatedTo(ChronoUnit.SECONDS))

/** A JSON object from pairs; a null value is written as JSON null. */
internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is List<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> error("not JSON: $v")
}

internal fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
internal fun JsonObject.n(key: String): Long = get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0
internal fun JsonObject.flag(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
internal fun JsonObject.list(key: String): MutableList<JsonObject> = getAsJsonArray(key)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
internal fun JsonObject.setList(key: String, items: List<JsonObject>) = add(key, json(items))
internal fun JsonObject.bump() = addProperty("version", n("version") + 1)

class ShopState(seedText: String, val today: LocalDate) {
    private val seed = JsonParser.parseString(
        // {day-1} is the business date one day before today; {day-1 09:30} a time on that date.
        Regex("""\{day([+-]\d+)(?: (\d\d:\d\d))?\}""").replace(seedText) { m ->
            val date = today.plusDays(m.groupValues[1].toLong())
            if (m.groupValues[2].isEmpty()) date.toString()
            else OffsetDateTime.of(date, LocalTime.parse(m.groupValues[2]), ZoneOffset.ofHours(8)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
    ).asJsonObject
    val supplier: JsonObject = seed.getAsJsonObject("supplier")
    val warehouse: JsonObject = seed.getAsJsonObject("warehouse")
    val users = seed.list("users")
    val products = seed.list("products")
    private val cycles = seed.list("cycles")
    val orders = seed.list("purchase_orders")
    val dispatches = seed.list("dispatches")
    /** Idempotency key -> (what was asked, the answer given), so a resend gets the same answer. */
    private val replies = HashMap<String, Pair<String, JsonObject>>()
    /** Called with each invalidation (eventId, eventType, sourceType, sourceId, insertedAt). */
    var onChange: (JsonObject) -> Unit = {}

    fun changed(type: String, sourceType: String, sourceId: String) = onChange(
        obj("eventId" to UUID.randomUUID().toString(), "eventType" to type, "sourceType" to sourceType, "sourceId" to sourceId, "insertedAt" to now())
    )

    private fun replay(kind: String, key: String?, asked: String, conflict: String, apply: () -> JsonObject): JsonObject {
        if (key.isNullOrBlank()) fail(422, "idempotency_key_required")
        replies["$kind:$key"]?.let { (seen, answer) -> return if (seen == asked) answer else fail(409, conflict) }
        return apply().also { replies["$kind:$key"] = asked to it }
    }

    // ---- products (assignments)

    fun product(id: String) = products.find { it.s("id") == id } ?: fail(404, "assignment_not_found")

    fun setSupplyStatus(id: String, body: JsonObject): JsonObject {
        val p = product(id)
        val status = body.s("supply_status")
        if (status != "available" && status != "paused" || p.s("supply_status") == "discontinued") fail(422, "invalid_supply_status")
        if (body.n("expected_version") != p.n("version")) fail(409, "stale_assignment")
        if (status != p.s("supply_status")) {
            p.addProperty("supply_status", status)
            p.bump()
            changed("assignment.supply_status_changed", "assignment", id)
        }
        return p
    }

    fun changePrice(id: String, body: JsonObject): JsonObject {
        val p = product(id)
        val cents = body.get("purchasePriceCents")?.takeUnless { it.isJsonNull }?.asLong ?: fail(422, "invalid_cost_change")
        val expected = body.n("expectedAssignmentVersion")
        return replay("price", body.s("idempotencyKey"), "$id/$expected/$cents", "idempotency_conflict") {
            when {
                cents <= 0 -> fail(422, "supplier_pricing_purchase_price_positive")
                expected != p.n("version") -> fail(409, "stale_assignment")
                !p.flag("is_pre_sale") -> fail(422, "presale_supplier_required")
                !p.flag("supplier_price_edit_enabled") -> fail(403, "supplier_price_edit_disabled")
                !p.flag("primary") -> fail(422, "supplier_pricing_primary_required")
                p.get("supplier_pricing_markup_bps").isJsonNull -> fail(422, "supplier_pricing_markup_required")
            }
            p.addProperty("purchase_price_cents", cents)
            p.bump()
            changed("assignment.cost_changed", "assignment", id)
            obj(
                "id" to "cc-" + UUID.randomUUID(), "assignmentId" to id, "status" to "accepted", "appliedAt" to now(),
                "expectedAssignmentVersion" to expected, "proposedPurchasePriceCents" to cents,
            )
        }
    }

    // ---- demand: cycles of customer demand per business day; today's is open

    private fun open(c: JsonObject) = c.s("closedAt") == null

    fun cycle(id: String) = cycles.find { it.s("id") == id } ?: fail(404, "demand_cycle_not_found")

    fun currentDemand() = cycleDemand(cycles.first(::open))

    fun cycleSummaries() = cycles.map { c ->
        obj(*listOf("id", "businessDate", "startsAt", "cutoffAt", "closedAt").map { it to c.get(it) }.toTypedArray(), "lineCount" to c.list("lines").size)
    }

    fun cycleDemand(c: JsonObject): JsonObject {
        val live = open(c)
        val cycle = obj(*listOf("id", "businessDate", "startsAt", "cutoffAt", "closedAt").map { it to c.get(it) }.toTypedArray(), "status" to if (live) "open" else "closed")
        return obj("configured" to true, "cycle" to cycle, "nextCutoffAt" to if (live) c.s("cutoffAt") else null, "lines" to c.list("lines").map { l ->
            val p = product(l.s("assignment")!!)
            val qty = l.n("base_units")
            val conversion = p.n("conversion_to_base_units")
            obj(
                "productId" to p.s("product_id"), "skuId" to p.s("sku_id"), "productName" to p.s("product_name"), "skuCode" to p.s("sku_code"),
                "baseUnit" to p.s("base_unit"), "purchaseUnit" to p.s("purchase_unit"), "conversionToBaseUnits" to conversion,
                "frozenQuantity" to if (live) 0 else qty, "adjustmentQuantity" to 0, "currentQuantity" to qty,
                "suggestedPurchaseQuantity" to (qty + conversion - 1) / conversion, "assignmentId" to p.s("id"),
                "assignmentVersion" to if (live) p.n("version") else null, "lineId" to if (live) null else c.s("id") + ":" + p.s("id"),
            )
        })
    }

    // ---- dispatch demand: what is left to ship, today's open cycle plus what earlier cycles left over

    /** Per product: the cycle lines that count today (today's, and earlier ones not fully processed). */
    private fun demandParts(p: JsonObject) = cycles.flatMap { c ->
        c.list("lines").filter { it.s("assignment") == p.s("id") && (open(c) || left(it) > 0) }.map { c to it }
    }

    private fun left(line: JsonObject) = line.n("base_units") - line.n("processed_base_units")

    private fun blockedReason(p: JsonObject) = when {
        !p.flag("enabled") || p.flag("archived") || p.s("supply_status") != "available" -> "assignment_unavailable"
        orders.any { o -> o.s("status") == "submitted" && o.list("lines").any { it.s("sku_code") == p.s("sku_code") } } -> "legacy_purchase_order_open"
        else -> null
    }

    private fun demandLines() = products.filter { demandParts(it).isNotEmpty() }.map { p ->
        val parts = demandParts(p)
        val total = parts.sumOf { left(it.second) }
        val current = parts.filter { open(it.first) }.sumOf { left(it.second) }
        val blocked = blockedReason(p)
        obj(
            "line_key" to p.s("id"), "assignment_id" to p.s("id"), "assignment_version" to p.n("version"), "product_id" to p.s("product_id"),
            "product_name" to p.s("product_name"), "sku_id" to p.s("sku_id"), "sku_code" to p.s("sku_code"),
            "sku_specification" to p.get("sku_specification"), "main_image_url" to p.get("main_image_url"),
            "base_unit" to p.s("base_unit"), "purchase_unit" to p.s("purchase_unit"), "conversion_to_base_units" to p.n("conversion_to_base_units").toString(),
            "purchase_price_cents" to p.s("purchase_price_cents"),
            "required_base_units" to parts.sumOf { it.second.n("base_units") }.toString(),
            "processed_base_units" to parts.sumOf { it.second.n("processed_base_units") }.toString(),
            "remaining_base_units" to total.toString(), "current_remaining_base_units" to current.toString(),
            "carried_remaining_base_units" to (total - current).toString(),
            "timing_buckets" to parts.filter { left(it.second) > 0 }.map { (c, l) ->
                val date = LocalDate.parse(c.s("businessDate"))
                obj(
                    "business_date" to date.toString(), "delivery_days" to l.n("delivery_days"),
                    "promised_delivery_date" to date.plusDays(l.n("delivery_days")).toString(), "remaining_base_units" to left(l).toString(),
                )
            },
            "eligible" to (blocked == null), "blocked_reason" to blocked,
        )
    }

    fun dispatchDemand(): JsonObject {
        val lines = demandLines()
        val digest = MessageDigest.getInstance("SHA-256").digest((today.toString() + lines).toByteArray())
        return obj(
            "current_business_date" to today.toString(), "date_from" to today.toString(), "date_to" to today.toString(),
            "timezone" to "Asia/Shanghai", "cutoff_minutes" to 20 * 60, "observed_at" to now(),
            "preview_digest" to digest.take(12).joinToString("") { "%02x".format(it) },
            "warehouse" to warehouse, "lines" to lines,
        )
    }

    // ---- dispatches

    fun dispatch(id: String) = dispatches.find { it.s("id") == id } ?: fail(404, "supplier_dispatch_not_found")

    fun createDispatch(body: JsonObject): JsonObject = replay("dispatch", body.s("idempotency_key"), body.toString(), "supplier_dispatch_idempotency_conflict") {
        val preview = dispatchDemand()
        if (body.s("date_from") != today.toString() || body.s("date_to") != today.toString()) fail(422, "supplier_dispatch_invalid_dates")
        if (body.s("preview_digest") != preview.s("preview_digest")) fail(409, "supplier_dispatch_preview_changed")
        val asked = body.list("lines")
        if (asked.isEmpty() || asked.distinctBy { it.s("line_key") }.size != asked.size) fail(422, "supplier_dispatch_invalid_quantity")
        val id = "dsp-" + (dispatches.size + 1)
        val lines = asked.mapIndexed { i, a ->
            val d = preview.list("lines").find { it.s("line_key") == a.s("line_key") } ?: fail(409, "supplier_dispatch_preview_changed")
            d.s("blocked_reason")?.let { fail(409, "supplier_dispatch_$it") }
            val required = d.s("remaining_base_units")!!.toLong()
            if (required == 0L) fail(409, "supplier_dispatch_no_remaining_demand")
            val actual = a.s("actual_base_units")?.takeIf { it.matches(Regex("0|[1-9][0-9]{0,17}")) }?.toLong()
            if (actual == null || actual > required) fail(422, "supplier_dispatch_invalid_quantity")
            val price = d.s("purchase_price_cents")?.toLong()
            obj(
                "id" to "$id-${i + 1}", *listOf("line_key", "assignment_id", "product_id", "product_name", "sku_id", "sku_code", "base_unit", "purchase_unit",
                    "conversion_to_base_units", "purchase_price_cents").map { it to d.get(it) }.toTypedArray(),
                "required_base_units" to required.toString(), "dispatched_base_units" to actual.toString(),
                "shortage_base_units" to (required - actual).toString(), "received_base_units" to "0", "outstanding_base_units" to actual.toString(),
                "line_cost_cents" to price?.let { (it * actual / d.s("conversion_to_base_units")!!.toLong()).toString() },
                "lot_tracking" to false, "shelf_life_days" to null, "shortage_id" to if (actual < required) "sht-$id-${i + 1}" else null,
            )
        }
        // The dispatch takes all that was left of each line: what is not shipped goes to the shop as a shortage.
        asked.forEach { a -> demandParts(product(a.s("line_key")!!)).forEach { (_, l) -> l.addProperty("processed_base_units", l.n("base_units")) } }
        val number = "FH-$today-%03d".format(dispatches.count { it.s("date_from") == today.toString() } + 1)
        val dispatch = obj(
            "id" to id, "number" to number, "supplier_id" to supplier.s("id"), "supplier_name" to supplier.s("display_name"),
            "warehouse_id" to warehouse.s("id"), "warehouse_name" to warehouse.s("name"),
            "state" to if (lines.all { it.s("dispatched_base_units") == "0" }) "shortage_only" else "dispatched", "version" to 1,
            "date_from" to today.toString(), "date_to" to today.toString(), "dispatched_at" to now(),
            "idempotency_key" to body.s("idempotency_key"), "note" to body.s("note"), "lines" to lines, "receipts" to emptyList<JsonObject>(),
        )
        dispatches.add(0, dispatch)
        changed("supplier_dispatch.created", "supplier_dispatch", id)
        dispatch
    }

    /** The warehouse receives [received] (dispatch line id -> base units) of a dispatch. */
    fun recordReceipt(dispatchId: String, received: Map<String, Long>): JsonObject {
        val d = dispatch(dispatchId)
        val lines = d.list("lines")
        val receipts = d.list("receipts")
        val rid = "rcp-$dispatchId-${receipts.size + 1}"
        val items = received.entries.mapIndexed { i, (lineId, qty) ->
            val line = lines.find { it.s("id") == lineId } ?: throw IllegalArgumentException("no line $lineId on $dispatchId")
            val outstanding = line.s("outstanding_base_units")!!.toLong()
            require(qty in 1..outstanding) { "receive 1..$outstanding of $lineId" }
            line.addProperty("received_base_units", (line.s("received_base_units")!!.toLong() + qty).toString())
            line.addProperty("outstanding_base_units", (outstanding - qty).toString())
            val unitCost = line.s("purchase_price_cents")?.let { it.toLong() / line.s("conversion_to_base_units")!!.toLong() }
            obj(
                "id" to "$rid-${i + 1}", "dispatch_line_id" to lineId, "received_base_units" to qty.toString(),
                "line_cost_cents" to unitCost?.let { (it * qty).toString() }, "lot_label" to null, "production_date" to null, "expiry_date" to null,
                "inventory_receipt_id" to "inv-$rid", "inventory_batch_id" to "bat-$rid-${i + 1}", "cost_status" to "available",
            )
        }
        receipts.add(obj("id" to rid, "number" to "RK-" + rid.removePrefix("rcp-"), "idempotency_key" to "receipt:$rid", "received_at" to now(), "note" to null, "items" to items))
        d.setList("lines", lines)
        d.setList("receipts", receipts)
        d.addProperty("state", if (lines.all { it.s("outstanding_base_units") == "0" }) "received" else "partially_received")
        d.bump()
        changed("supplier_dispatch.received", "supplier_dispatch", dispatchId)
        return d
    }

    // ---- purchase orders

    fun order(id: String) = orders.find { it.s("id") == id } ?: fail(404, "purchase_order_not_found")

    fun decide(id: String, action: String, body: JsonObject): JsonObject {
        val o = order(id)
        val expected = body.n("expected_version")
        return replay("order", body.s("idempotency_key"), "$id/$action/$expected", "idempotency_conflict") {
            if (expected != o.n("version")) fail(409, "stale_version")
            if (o.s("status") != "submitted") fail(409, "invalid_transition")
            if (action == "accept") {
                o.addProperty("status", "ordered")
                o.addProperty("accepted_at", now())
            } else {
                o.addProperty("status", "cancelled")
                o.addProperty("cancelled_at", now())
                o.addProperty("cancel_reason", "供应商反馈无法供货")
            }
            o.bump()
            changed("purchase_order.${action}ed", "purchase_order", id)
            o
        }
    }
}
