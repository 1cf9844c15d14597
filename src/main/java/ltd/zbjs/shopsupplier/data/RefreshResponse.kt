/*
 * Holds an access token, a refresh token and a user id.
 */
package ltd.zbjs.shopsupplier.data

data class RefreshResponse(
    val access_token: String,
    val refresh_token: String,
    val user_id: String,
)
