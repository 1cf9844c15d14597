/*
 * Sealed login outcome: either an authenticated session, or a pending onboarding status with the
 * user's id.
 */
package ltd.zbjs.shopsupplier.data

sealed interface SupplierLoginResult {
    data class Authenticated(val session: LoginResponse) : SupplierLoginResult

    data class Pending(
        val status: SupplierOnboardingStatus,
        val userId: String,
    ) : SupplierLoginResult
}
