/*
 * Access token paired with the refresh token used to renew it.
 */
package ltd.zbjs.shopsupplier.data

data class SessionTokens(val accessToken: String, val refreshToken: String)
