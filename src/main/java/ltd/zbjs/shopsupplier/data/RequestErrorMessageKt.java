/*
 * Maps a failed request's exception to a user-facing Chinese message. HTTP errors are matched by
 * status code and I/O errors get a network message. Any other exception shows its own text only
 * when that text is in a fixed list, and gets a generic fallback otherwise.
 */
package ltd.zbjs.shopsupplier.data;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;

public final class RequestErrorMessageKt {
    public static final String requestErrorMessage(Exception exception) {
        if (exception instanceof HttpException) {
            int statusCode = ((HttpException)exception).code();
            String message;
            if (statusCode == 401) {
                message = "登录状态已失效，请重新登录。";
            } else if (statusCode == 403) {
                message = "当前账号没有此操作权限，请联系管理员。";
            } else if (statusCode == 409) {
                message = "数据已发生变化，请刷新后重试。";
            } else if (statusCode == 429) {
                message = "操作过于频繁，请稍后重试。";
            } else if (500 <= statusCode && statusCode < 600) {
                message = "服务暂时不可用，请稍后重试。";
            } else {
                message = "操作未完成，请检查输入后重试。";
            }

            return message;
        } else if (exception instanceof IOException) {
            return "网络连接不可用，请检查网络后重试。";
        } else {
            String errorMessage = exception.getMessage();
            if (errorMessage != null) {
                // only these messages are shown as they are
                List shownMessages = CollectionsKt.listOf(new String[]{"服务端未开启开发账号登录", "请输入账号", "未找到该账号，请检查手机号、邮箱或编码", "该账号对应多个用户，请改用用户 ID", "该账号已停用", "账号角色与当前客户端不匹配", "账号尚未绑定有效业务资料", "登录会话已改变，请重试", "开发账号登录仅适用于开发构建", "请使用供应商账号登录", "账号尚未绑定有效供应商", "登录响应缺少会话", "不支持的采购单操作"});
                String shown = errorMessage;
                // The match must be exact and case-sensitive; any other message, or a null one,
                // ends at the generic fallback below.
                if (!shownMessages.contains(errorMessage)) {
                    shown = null;
                }

                if (shown != null) {
                    return shown;
                }
            }

            return "请求失败，请稍后重试。";
        }
    }
}
