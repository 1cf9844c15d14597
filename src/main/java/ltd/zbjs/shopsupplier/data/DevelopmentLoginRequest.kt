/*
 * Request body naming an account, with audience defaulting to "supplier".
 */
package ltd.zbjs.shopsupplier.data

data class DevelopmentLoginRequest(
    val account: String,
    val audience: String = "supplier",
)
