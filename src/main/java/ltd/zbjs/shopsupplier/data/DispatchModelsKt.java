package ltd.zbjs.shopsupplier.data;

import java.math.BigInteger;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import kotlin.Result.Failure;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class DispatchModelsKt {
  public static final String dispatchStateLabel(String state) {
    switch (state) {
      case "dispatched":
        return "已发货 · 待仓库接收";
      case "received":
        return "仓库已接收";
      case "partially_received":
        return "仓库部分接收";
      case "shortage_only":
        return "全部缺货 · 已交后台";
      default:
        return "状态待刷新";
    }
  }

  /**
   * Both the plain and the supplier_dispatch_-prefixed legacy order code give the legacy message.
   * Any other reason, including null as far as areEqual allows, gives the generic one.
   */
  public static final String dispatchBlockedReason(String reason) {
    return !Intrinsics.areEqual(reason, "legacy_purchase_order_open") && !Intrinsics.areEqual(
      reason,
      "supplier_dispatch_legacy_purchase_order_open"
    )
      ? "当前不能发货，请刷新或联系管理员"
      : "该商品仍有历史采购单待处理，请到账户中的历史采购单处理";
  }

  /**
   * Returns null unless the trimmed text is 1 to 1000 ASCII digits. For example, " 0042 " gives
   * 42, while "-5", "4.2" and "" give null.
   */
  public static final BigInteger parseDispatchQuantity(String value) {
    String quantityText = StringsKt.trim(value).toString();
    boolean allDigits = true;
    for (int index = 0; index < quantityText.length(); index++) {
      char ch = quantityText.charAt(index);
      // ':' is the character just after '9', so this rejects anything outside '0' to '9'.
      if ('0' > ch || ch >= ':') {
        allDigits = false;
        break;
      }
    }
    // Only non-empty plain digit strings of at most 1000 characters are accepted
    String digitsText =
      !(quantityText.length() > 0) || !allDigits || quantityText.length() > 1000
        ? null
        : quantityText;
    if (digitsText == null) {
      return null;
    }
    CharsKt.checkRadix(10);
    int length = digitsText.length();
    if (length == 0) {
      return null;
    }
    // The sign and digit checks below repeat the earlier filter, so for digit-only text they never
    // return null.
    if (length != 1) {
      int start = 0;
      if (digitsText.charAt(0) == '-') {
        start = 1;
      }
      for (int index = start; index < length; index++) {
        if (Character.digit(digitsText.charAt(index), 10) < 0) {
          return null;
        }
      }
    } else if (Character.digit(digitsText.charAt(0), 10) < 0) {
      return null;
    }
    CharsKt.checkRadix(10);
    return new BigInteger(digitsText, 10);
  }

  /**
   * True only when both dates are ISO yyyy-MM-dd in canonical form and dateTo falls 0 to 365
   * days after dateFrom. For example, 2024-01-01 to 2024-12-31 is 365 days, which is valid.
   */
  public static final boolean dispatchDateRangeValid(String dateFrom, String dateTo) {
    Object resultValue;
    try {
      LocalDate from = LocalDate.parse(dateFrom);
      LocalDate to = LocalDate.parse(dateTo);
      // The round-trip comparison rejects text that parses but prints differently. Since the
      // comparison is against exactly what was parsed, this only matters if the parsed format
      // differs from the printed one.
      resultValue =
        Intrinsics.areEqual(from.toString(), dateFrom)
          && Intrinsics.areEqual(to.toString(), dateTo)
          && ChronoUnit.DAYS.between(from, to) >= 0L
          && ChronoUnit.DAYS.between(from, to) < 366L;
    } catch (Throwable failure) {
      resultValue = new Failure(failure);
    }
    // Parse errors, including null input, become false instead of being thrown.
    if (resultValue instanceof Failure) {
      resultValue = Boolean.FALSE;
    }
    return (Boolean) resultValue;
  }
}
