/*
 * Suspending token store; SupplierRepository.wechatLogin passes beginLogin's token to
 * saveLoginIfCurrent and treats a false result as a changed session.
 */
package ltd.zbjs.shopsupplier.data

interface SupplierSession {
   suspend fun beginLogin(): String

   suspend fun beginLoginIfSignedOut(): String?

   suspend fun clear()

   suspend fun currentTokens(): SessionTokens?

   suspend fun isLoginCurrent(loginToken: String): Boolean

   suspend fun replace(expected: SessionTokens, next: SessionTokens?): Boolean

   suspend fun save(tokens: SessionTokens)

   suspend fun saveLoginIfCurrent(loginToken: String, tokens: SessionTokens): Boolean
}
