/*
 * Translates a failed supplier price change into a Chinese message. When the cause is an HTTP
 * error whose JSON body carries a known "error" code, that code picks a specific message. Every
 * other case is handed to requestErrorMessage.
 */
package ltd.zbjs.shopsupplier.data;

import kotlin.Result.Failure;
import retrofit2.HttpException;
import okhttp3.ResponseBody;
import com.google.gson.JsonParser;

public final class SupplierPriceErrorsKt {
   public static final String supplierPriceError(Exception cause) {
      HttpException httpError;
      if (cause instanceof HttpException) {
         httpError = (HttpException) cause;
      } else {
         httpError = null;
      }

      String errorCode = null;
      if (httpError != null) {
         Object result;
         try {
            ResponseBody body = httpError.response().errorBody();
            // A missing body, non-JSON text, a non-object document or an absent "error" field
            // throws inside this chain and is captured as a Failure, leaving errorCode null.
            result = JsonParser.parseString(body != null ? body.string() : null).getAsJsonObject().get("error").getAsString();
         } catch (Throwable e) {
            result = new Failure(e);
         }

         if (!(result instanceof Failure)) {
            errorCode = (String) result;
         }
      }

      if (errorCode != null) {
         switch (errorCode) {
         case "supplier_pricing_markup_required":
            return "后台尚未设置利润率，请联系管理员设置后再调价。";
         case "invalid_cost_change":
            return "请输入有效的供货价，最多两位小数。";
         case "idempotency_conflict":
            return "该调价请求已存在，请刷新后核实原请求结果。";
         case "supplier_pricing_version_overflow":
            return "商品版本已无法继续更新，请联系管理员处理。";
         case "supplier_pricing_price_overflow":
            return "此供货价计算后的售价超出范围，请降低报价或联系管理员检查定价配置。";
         case "supplier_pricing_purchase_price_positive":
            return "请输入大于0的供货价。";
         case "stale_assignment":
            return "供货商品已发生变化，请查看最新价格后重新调整。";
         case "supplier_pricing_rounded_price_zero":
            return "此供货价计算后的售价不足1分，请调整报价或联系管理员检查销售规格。";
         // Shares its text with supplier_pricing_version_overflow, so both overflow codes read the
         // same to the user.
         case "version_overflow":
            return "商品版本已无法继续更新，请联系管理员处理。";
         case "assignment_not_found":
            return "该供货商品已不可用，请刷新商品列表。";
         case "presale_supplier_required":
            return "供应商工作台仅支持预售商品供货。";
         case "supplier_pricing_blocks_manual_price":
            return "商品已启用供货价联动定价，请刷新商品后重试，或联系管理员检查定价配置。";
         case "supplier_pricing_primary_required":
            return "商品尚未配置有效主供，请联系管理员完善供货配置。";
         case "supplier_pricing_conversion_positive":
            return "采购规格换算有误，请联系管理员检查采购配置。";
         case "supplier_pricing_rounded_price_below_cost":
            return "此供货价计算后的售价低于成本，请联系管理员检查利润率和销售规格。";
         case "supplier_price_edit_disabled":
            return "管理员未开放此商品调价，请联系管理员。";
         // An unrecognised code, like a non-HTTP cause, falls through to the general mapping by
         // status code or exception type.
         default:
            break;
         }
      }

      return RequestErrorMessageKt.requestErrorMessage(cause);
   }
}
