/*
 * Turns a failed development-login HTTP call into a user-facing exception by reading the "error"
 * string from a JSON error body.
 */
package ltd.zbjs.shopsupplier.data;

import kotlin.Result.Failure;
import com.google.gson.JsonParser;
import retrofit2.HttpException;
import okhttp3.ResponseBody;
import com.google.gson.JsonElement;

public final class DevelopmentLoginErrorsKt {
  /**
   * Maps a known login error code to a Chinese message and otherwise returns the original
   * exception unchanged. Only HttpException bodies are inspected.
   */
  public static final Exception developmentLoginError(Exception cause) {
    if (cause instanceof HttpException) {
      Object resultValue;
      try {
        ResponseBody body = ((HttpException) cause).response().errorBody();
        // Expects a JSON object body such as {"error":"account_disabled"}; a body that is not a
        // JSON object throws here and is caught below.
        JsonElement value = JsonParser.parseString(body != null ? body.string() : null).getAsJsonObject().get("error");
        // A missing "error" key leaves the code null, so the original cause is returned at the
        // end.
        if (value != null) {
          resultValue = value.getAsString();
        } else {
          resultValue = null;
        }
      } catch (Throwable failure) {
        // Any parse or read failure, including an "error" value that is not a string, is wrapped
        // as a Failure so the next line treats it like a missing code.
        resultValue = new Failure(failure);
      }
      String code = (String) (!(resultValue instanceof Failure) ? resultValue : null);
      if (code != null) {
        switch (code) {
          case "development_login_disabled":
            return new IllegalStateException("服务端未开启开发账号登录");
          case "development_account_required":
            return new IllegalStateException("请输入账号");
          case "development_account_not_found":
            return new IllegalStateException("未找到该账号，请检查手机号、邮箱或编码");
          case "development_account_ambiguous":
            return new IllegalStateException("该账号对应多个用户，请改用用户 ID");
          case "audience_role_mismatch":
            return new IllegalStateException("账号角色与当前客户端不匹配");
          case "business_profile_required":
            return new IllegalStateException("账号尚未绑定有效业务资料");
          case "account_disabled":
            return new IllegalStateException("该账号已停用");
          // Unrecognised codes return the original HttpException rather than a message exception.
          default:
            return cause;
        }
      }
    }
    return cause;
  }
}
