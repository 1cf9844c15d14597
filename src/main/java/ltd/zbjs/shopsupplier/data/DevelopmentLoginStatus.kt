/*
 * Carries one flag that says whether development login is enabled.
 */
package ltd.zbjs.shopsupplier.data

data class DevelopmentLoginStatus(
    val enabled: Boolean,
)
