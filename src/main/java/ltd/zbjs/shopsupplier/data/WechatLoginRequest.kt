/*
 * Sends a WeChat login code, with the audience defaulting to "supplier".
 */
package ltd.zbjs.shopsupplier.data

data class WechatLoginRequest(
    val code: String,
    val audience: String = "supplier",
)
