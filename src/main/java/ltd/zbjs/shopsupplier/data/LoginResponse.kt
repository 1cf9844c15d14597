/*
 * Login payload: access_token reads the JSON key token, and the other fields use their own names.
 */
package ltd.zbjs.shopsupplier.data

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    val access_token: String,
    val refresh_token: String,
    val user_id: String,
    val role: String,
)
