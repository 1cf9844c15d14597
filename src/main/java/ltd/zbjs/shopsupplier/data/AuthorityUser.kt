/*
 * Identifies a user by id and carries that user's role as a plain string.
 */
package ltd.zbjs.shopsupplier.data

data class AuthorityUser(
    val id: String,
    val role: String,
)
