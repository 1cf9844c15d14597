/*
 * Holds a user record together with a separate role string for the session.
 */
package ltd.zbjs.shopsupplier.data

data class AuthoritySession(
    val user: AuthorityUser,
    val role: String,
)
