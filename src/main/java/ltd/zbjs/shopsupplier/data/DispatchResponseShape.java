/*
 * Gson factory that checks the raw JSON shape of eight dispatch response types before binding
 * them, then checks rules that span several fields of the bound value. For a matching type it
 * parses the input into a tree and runs that type's shape check on the raw object. The checks
 * cover required non-blank strings, canonical dates, quantities sent as decimal strings, fixed
 * value sets and arrays of objects. It then binds through Gson's delegate adapter and checks
 * uniqueness and quantity sums. Every failure throws JsonParseException through invalid, and
 * writing goes straight to the delegate.
 */
package ltd.zbjs.shopsupplier.data;

import java.io.IOException;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Validates the raw JSON shape of dispatch responses before binding, then checks cross-field invariants.
 */
public final class DispatchResponseShape implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type selects the shape check, and any type not listed maps to null.
    Function1<JsonObject, Unit> check = Intrinsics.areEqual(type.getRawType(), DispatchWarehouse.class) ? this::validateWarehouse : Intrinsics.areEqual(type.getRawType(), DispatchDemand.class) ? this::validateDemand : Intrinsics.areEqual(type.getRawType(), DispatchDemandLine.class) ? this::validateDemandLine : Intrinsics.areEqual(type.getRawType(), DispatchTimingBucket.class) ? this::validateTimingBucket : Intrinsics.areEqual(type.getRawType(), SupplierDispatch.class) ? this::validateSupplierDispatch : Intrinsics.areEqual(type.getRawType(), SupplierDispatchLine.class) ? this::validateSupplierDispatchLine : Intrinsics.areEqual(type.getRawType(), DispatchReceipt.class) ? this::validateReceipt : Intrinsics.areEqual(type.getRawType(), DispatchReceiptItem.class) ? this::validateReceiptItem : null;
    // Returning null tells Gson this factory does not handle the type, so Gson tries the next
    // factory.
    if (check == null) return null;
    // getDelegateAdapter skips this factory, so the wrapper binds through the adapter Gson would
    // otherwise use and never calls itself.
    TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
    return new TypeAdapter<T>() {
      @Override public T read(JsonReader source) {
        // Parsing to a tree first lets the shape checks see raw JSON types, for example that a
        // quantity is a JSON string and not a number, before binding hides that difference.
        JsonElement tree = Streams.parse(source);
        // invalid always throws, so an array, primitive or null never reaches getAsJsonObject.
        if (!(tree instanceof JsonObject)) {
          invalid("object");
        }
        check.invoke(tree.getAsJsonObject());
        // Nested fields are bound through adapters from the same Gson, so nested rows such as
        // demand lines have passed their own checks before the parent's rules below run.
        T value = delegate.fromJsonTree(tree);
        if (value instanceof DispatchDemand demand) {
          // A demand must cover exactly one day: date_from and date_to must both equal the current
          // business date.
          if (!Intrinsics.areEqual(demand.getDateFrom(), demand.getCurrentBusinessDate()) || !Intrinsics.areEqual(demand.getDateTo(), demand.getCurrentBusinessDate())) {
            invalid("daily date");
          }
          List<String> lineKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(demand.getLines(), 10));
          for (DispatchDemandLine demandLine : demand.getLines()) lineKeys.add(demandLine.getLineKey());
          unique(lineKeys);
        } else if (value instanceof DispatchDemandLine line) {
          // Remaining must equal current plus carried, and must also equal the sum of the timing
          // buckets. For example, current "3" and carried "2" need remaining 5 and buckets such as
          // "4" and "1". BigInteger avoids overflow on quantities of up to 1000 digits.
          BigInteger remaining = line.getRemaining();
          BigInteger currentPlusCarried = new BigInteger(line.getCurrentRemainingBaseUnits());
          currentPlusCarried = currentPlusCarried.add(new BigInteger(line.getCarriedRemainingBaseUnits()));
          if (!currentPlusCarried.equals(remaining)) invalid("daily quantities");
          BigInteger bucketTotal = BigInteger.ZERO;
          // Each bucket's string has already passed the quantity pattern in its own shape check,
          // so new BigInteger cannot fail on it here.
          for (DispatchTimingBucket bucket : line.getTimingBuckets()) bucketTotal = bucketTotal.add(new BigInteger(bucket.getRemainingBaseUnits()));
          if (!Intrinsics.areEqual(bucketTotal, remaining)) invalid("daily quantities");
          List<Triple<String, Long, String>> bucketKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(line.getTimingBuckets(), 10));
          // A bucket's identity is the triple of business date, delivery days and promised date.
          // Two buckets that differ in any one of these count as distinct.
          for (DispatchTimingBucket bucket : line.getTimingBuckets()) bucketKeys.add(new Triple<>(bucket.getBusinessDate(), bucket.getDeliveryDays(), bucket.getPromisedDeliveryDate()));
          if (CollectionsKt.toSet(bucketKeys).size() != bucketKeys.size()) invalid("duplicate timing bucket");
        } else if (value instanceof SupplierDispatch dispatch) {
          if (!DispatchModelsKt.dispatchDateRangeValid(dispatch.getDateFrom(), dispatch.getDateTo())) invalid("date range");
          // Line ids, line keys, receipt ids and receipt idempotency keys are each checked as a
          // separate list, so a line id may equal a receipt id.
          List<String> lineIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dispatch.getLines(), 10));
          for (SupplierDispatchLine dispatchLine : dispatch.getLines()) lineIds.add(dispatchLine.getId());
          unique(lineIds);
          List<String> lineKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dispatch.getLines(), 10));
          for (SupplierDispatchLine dispatchLine : dispatch.getLines()) lineKeys.add(dispatchLine.getLineKey());
          unique(lineKeys);
          List<String> receiptIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dispatch.getReceipts(), 10));
          for (DispatchReceipt receipt : dispatch.getReceipts()) receiptIds.add(receipt.getId());
          unique(receiptIds);
          List<String> receiptKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dispatch.getReceipts(), 10));
          for (DispatchReceipt receipt : dispatch.getReceipts()) receiptKeys.add(receipt.getIdempotencyKey());
          unique(receiptKeys);
          // Every item of every receipt must name the id of a line in this same dispatch. Each
          // item is looked up by a linear scan over the lines.
          List<DispatchReceiptItem> items = new ArrayList<>();
          for (DispatchReceipt receipt : dispatch.getReceipts()) CollectionsKt.addAll(items, receipt.getItems());
          for (DispatchReceiptItem item : items) {
            boolean knownLine = false;
            for (SupplierDispatchLine dispatchLine : dispatch.getLines()) {
              if (Intrinsics.areEqual(dispatchLine.getId(), item.getDispatchLineId())) {
                knownLine = true;
                break;
              }
            }
            if (!knownLine) invalid("receipt line");
          }
        } else if (value instanceof SupplierDispatchLine line) {
          BigInteger required = new BigInteger(line.getRequiredBaseUnits());
          // Two balances must hold: required = dispatched + shortage, and dispatched = received +
          // outstanding. For example, required 10, dispatched 7, shortage 3, received 5 and
          // outstanding 2 passes.
          if (!required.equals(new BigInteger(line.getDispatchedBaseUnits()).add(new BigInteger(line.getShortageBaseUnits()))) || !new BigInteger(line.getDispatchedBaseUnits()).equals(new BigInteger(line.getReceivedBaseUnits()).add(new BigInteger(line.getOutstandingBaseUnits())))) invalid("line quantities");
        } else if (value instanceof DispatchReceipt receipt) {
          // Item ids only need to be unique within one receipt.
          List<String> itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receipt.getItems(), 10));
          for (DispatchReceiptItem item : receipt.getItems()) itemIds.add(item.getId());
          unique(itemIds);
        }
        return value;
      }
      // Writing runs none of the checks.
      @Override public void write(JsonWriter sink, T value) throws IOException { delegate.write(sink, value); }
    };
  }
  /**
   * Compares set size with list size, so ["A","A"] gives 1 against 2 and fails.
   */
  private final void unique(List<String> identifiers) { if (CollectionsKt.toSet(identifiers).size() != identifiers.size()) invalid("duplicate identity"); }
  private final void dates(JsonObject object, String... fields) {
    // text runs first, so each field is a non-blank string before parsing.
    text(object, fields);
    for (String field : fields) {
      boolean valid;
      try {
        // The value must parse as a LocalDate and print back exactly as received, so only
        // canonical year-month-day text passes. A parse exception counts as invalid.
        valid = Intrinsics.areEqual(LocalDate.parse(object.get(field).getAsString()).toString(), object.get(field).getAsString());
      } catch (Throwable e) {
        valid = false;
      }
      if (!valid) invalid(field);
    }
  }
  /**
   * A missing field reads as null and fails the instanceof test, so this also enforces presence.
   */
  private final void text(JsonObject object, String... fields) { for (String field : fields) if (!(object.get(field) instanceof JsonPrimitive p && p.isString() && !StringsKt.isBlank(p.getAsString()))) invalid(field); }
  /**
   * Absent or JSON null passes. Otherwise the value must be a JSON string, and an empty string is
   * allowed.
   */
  private final void optionalText(JsonObject object, String... fields) { for (String field : fields) if (object.get(field) != null && !(object.get(field) instanceof JsonNull) && !(object.get(field) instanceof JsonPrimitive p && p.isString())) invalid(field); }
  private final void quantity(JsonObject object, String... fields) {
    text(object, fields);
    // Accepts a non-negative decimal integer with no sign and no leading zeros, of at most 1000
    // digits. For example, "0" and "42" pass while "007", "-1" and "1.5" fail.
    for (String field : fields) if (!Pattern.compile("0|[1-9][0-9]{0,999}").matcher(object.get(field).getAsString()).matches()) invalid(field);
  }
  /**
   * Because leading zeros are already rejected, "0" is the only way to write zero, so a plain
   * string comparison is enough.
   */
  private final void positiveQuantity(JsonObject object, String field) { quantity(object, field); if (Intrinsics.areEqual(object.get(field).getAsString(), "0")) invalid(field); }
  private final void optionalQuantity(JsonObject object, String... fields) { for (String field : fields) if (object.get(field) != null && !(object.get(field) instanceof JsonNull)) quantity(object, field); }
  /**
   * Only JSON true or false passes; the string "true" fails.
   */
  private final void boolean_(JsonObject object, String field) { if (!(object.get(field) instanceof JsonPrimitive p && p.isBoolean())) invalid(field); }
  private final void choice(JsonObject object, String field, String... values) { text(object, field); if (!ArraysKt.contains(values, object.get(field).getAsString())) invalid(field); }
  private final void rows(JsonObject object, String field) {
    // The returns after invalid are never reached because invalid always throws. An empty array
    // passes.
    if (!(object.get(field) instanceof JsonArray array)) {
      invalid(field);
      return;
    }
    for (Object row : array) {
      if (!(row instanceof JsonObject)) {
        invalid(field);
        return;
      }
    }
  }
  /**
   * Declared as returning Void but always throws, so callers use it as a statement.
   */
  private final Void invalid(String reason) { throw new JsonParseException("Invalid dispatch response: " + reason); }
  private final Unit validateWarehouse(JsonObject object) { text(object, "id", "name");
  return Unit.INSTANCE;
  }
  /**
   * The timezone must be exactly "Asia/Shanghai". The warehouse is only required to be an object
   * at this point.
   */
  private final Unit validateDemand(JsonObject object) { dates(object, "current_business_date", "date_from", "date_to"); text(object, "preview_digest", "observed_at"); choice(object, "timezone", "Asia/Shanghai"); if (!(object.get("warehouse") instanceof JsonObject)) invalid("warehouse"); rows(object, "lines"); return Unit.INSTANCE; }

  private final Unit validateDemandLine(JsonObject object) { text(object, "line_key", "assignment_id", "product_id", "product_name", "sku_id", "sku_code", "base_unit", "purchase_unit"); optionalText(object, "sku_specification", "main_image_url", "blocked_reason"); quantity(object, "required_base_units", "processed_base_units", "remaining_base_units", "current_remaining_base_units", "carried_remaining_base_units"); positiveQuantity(object, "conversion_to_base_units"); optionalQuantity(object, "purchase_price_cents"); boolean_(object, "eligible"); rows(object, "timing_buckets"); return Unit.INSTANCE; }

  /**
   * Both timing keys must be present. The promised date may be JSON null, otherwise it must be a
   * canonical date, and delivery_days is only checked for presence here.
   */
  private final Unit validateTimingBucket(JsonObject object) { dates(object, "business_date"); if (!(object.has("delivery_days") && object.has("promised_delivery_date"))) invalid("timing snapshot"); if (!(object.get("promised_delivery_date") instanceof JsonNull)) dates(object, "promised_delivery_date"); positiveQuantity(object, "remaining_base_units"); return Unit.INSTANCE; }

  /**
   * The cast is safe because rows has already confirmed lines is an array. A dispatch needs at
   * least one line, while receipts may be empty.
   */
  private final Unit validateSupplierDispatch(JsonObject object) { text(object, "id", "number", "supplier_id", "supplier_name", "warehouse_id", "warehouse_name", "dispatched_at", "idempotency_key"); dates(object, "date_from", "date_to"); choice(object, "state", "dispatched", "partially_received", "received", "shortage_only"); optionalText(object, "note"); rows(object, "lines"); rows(object, "receipts"); if (((JsonArray) object.get("lines")).isEmpty()) invalid("lines"); return Unit.INSTANCE; }

  private final Unit validateSupplierDispatchLine(JsonObject object) { text(object, "id", "line_key", "assignment_id", "product_id", "product_name", "sku_id", "sku_code", "base_unit", "purchase_unit"); positiveQuantity(object, "conversion_to_base_units"); quantity(object, "required_base_units", "dispatched_base_units", "shortage_base_units", "received_base_units", "outstanding_base_units"); optionalQuantity(object, "purchase_price_cents", "line_cost_cents"); optionalText(object, "shortage_id"); boolean_(object, "lot_tracking"); return Unit.INSTANCE; }

  private final Unit validateReceipt(JsonObject object) { text(object, "id", "number", "idempotency_key", "received_at"); optionalText(object, "note"); rows(object, "items"); return Unit.INSTANCE; }

  /**
   * cost_status accepts only "available" or "fractional_base_unit_cost".
   */
  private final Unit validateReceiptItem(JsonObject object) { text(object, "id", "dispatch_line_id", "inventory_receipt_id", "inventory_batch_id"); positiveQuantity(object, "received_base_units"); optionalQuantity(object, "line_cost_cents"); optionalText(object, "lot_label", "production_date", "expiry_date"); choice(object, "cost_status", "available", "fractional_base_unit_cost"); return Unit.INSTANCE; }
}
