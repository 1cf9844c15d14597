/*
 * Converts a failed supplier dispatch request into a Chinese message for display. It matches the
 * JSON error body's "error" string against dispatch-specific codes. When the cause is not an
 * HttpException, the code can't be read, or the code is unknown, it falls back to
 * RequestErrorMessageKt.requestErrorMessage.
 */
package ltd.zbjs.shopsupplier.data;

import kotlin.Result.Failure;
import com.google.gson.JsonParser;
import retrofit2.HttpException;
import okhttp3.ResponseBody;

public final class DispatchErrorsKt {
  public static final String dispatchError(Exception cause) {
    String code = null;
    HttpException httpError = cause instanceof HttpException ? (HttpException) cause : null;
    if (httpError != null) {
      Object resultValue;
      try {
        ResponseBody body = httpError.response().errorBody();
        // Unlike the login mapper, a missing "error" key makes get return null and getAsString
        // throw, which lands in the catch; both paths end with a null code.
        resultValue = JsonParser.parseString(body != null ? body.string() : null).getAsJsonObject().get("error").getAsString();
      } catch (Throwable failure) {
        resultValue = new Failure(failure);
      }
      code = (String) (!(resultValue instanceof Failure) ? resultValue : null);
    }
    if (code != null) {
      switch (code) {
        case "supplier_dispatch_unavailable":
          return "当前需求或收货仓库尚未就绪，请稍后刷新或联系管理员。";
        case "supplier_dispatch_forbidden":
          return "当前账号不能处理该发货单，请联系管理员。";
        case "supplier_dispatch_not_found":
          return "未找到该发货单，请刷新列表。";
        case "supplier_dispatch_no_remaining_demand":
          return "所选需求已经处理，请刷新需求。";
        // Several codes share one message: stale-version with preview-changed, unit-changed with
        // assignment-unavailable, and invalid-quantity with amount-overflow.
        case "supplier_dispatch_stale_version":
          return "需求或供货信息已变化，请刷新后重新选择并核对。";
        case "supplier_dispatch_preview_changed":
          return "需求或供货信息已变化，请刷新后重新选择并核对。";
        case "supplier_dispatch_unit_changed":
          return "供货配置或基础单位已变化，请刷新或联系管理员。";
        case "supplier_dispatch_assignment_unavailable":
          return "供货配置或基础单位已变化，请刷新或联系管理员。";
        case "supplier_dispatch_legacy_purchase_order_open":
          return "该商品仍有历史采购单待处理，请到账户中的历史采购单处理。";
        case "supplier_dispatch_invalid_dates":
          return "需求日期已变化，请刷新今日需求后重新核对。";
        case "supplier_dispatch_invalid_quantity":
          return "数量超出有效范围，请核对基础单位数量。";
        case "supplier_dispatch_idempotency_conflict":
          return "本次请求记录不一致，请联系管理员核实，不要重复发货。";
        case "supplier_dispatch_amount_overflow":
          return "数量超出有效范围，请核对基础单位数量。";
        // Unknown codes break out of the switch so the generic request message is used instead.
        default:
          break;
      }
    }
    return RequestErrorMessageKt.requestErrorMessage(cause);
  }
}
