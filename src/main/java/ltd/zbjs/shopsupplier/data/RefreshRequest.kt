/*
 * Wraps a single refresh token string in a data class.
 */
package ltd.zbjs.shopsupplier.data

data class RefreshRequest(val refresh_token: String)
