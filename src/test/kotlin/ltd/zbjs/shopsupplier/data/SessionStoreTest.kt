/*
 * Checks SessionStore's guarded writes. replace changes the token pair only when the caller's
 * expected pair is the current one. A login may save only while it is the latest one begun and
 * nothing has cleared the store since. Each test clears the store first, so it starts signed out.
 */
package ltd.zbjs.shopsupplier.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val sessions = SessionStore(ApplicationProvider.getApplicationContext())
    private val first = SessionTokens("a1", "r1")

    @Test
    fun replaceIsACompareAndSetOnTheTokenPair() = runBlocking {
        sessions.clear()
        sessions.save(first)
        val identity = sessions.identity.first()
        // The expected pair differs from the stored one only in its access token, which is enough
        // to refuse the swap.
        assertFalse(sessions.replace(SessionTokens("a0", "r1"), SessionTokens("x", "y")))
        assertEquals(first, sessions.currentTokens())
        assertTrue(sessions.replace(first, SessionTokens("a2", "r2")))
        assertEquals(SessionTokens("a2", "r2"), sessions.currentTokens())
        // a refresh keeps the session identity; a refused refresh (next = null) signs out
        assertEquals(identity, sessions.identity.first())
        // After the rotation, a1/r1 is out of date, so even a sign-out through replace is refused
        // until the caller passes the current a2/r2.
        assertFalse(sessions.replace(first, null))
        assertTrue(sessions.replace(SessionTokens("a2", "r2"), null))
        assertNull(sessions.currentTokens())
        assertNull(sessions.identity.first())
    }

    @Test
    fun onlyTheCurrentLoginMaySaveItsTokens() = runBlocking {
        sessions.clear()
        val older = sessions.beginLogin()
        // Beginning a second login supersedes the first, so the older one can no longer save.
        val newer = sessions.beginLogin()
        assertFalse(sessions.isLoginCurrent(older))
        assertFalse(sessions.saveLoginIfCurrent(older, first))
        assertNull(sessions.currentTokens())
        assertTrue(sessions.saveLoginIfCurrent(newer, first))
        val identity = sessions.identity.first()
        assertNotNull(identity)
        // The same login cannot save twice, even while it is still the latest one.
        assertFalse("a login saves once", sessions.saveLoginIfCurrent(newer, SessionTokens("a9", "r9")))
        assertNull("signed in", sessions.beginLoginIfSignedOut())
        // a sign-out drops the login in flight
        val inFlight = sessions.beginLogin()
        // Clearing the store makes the login begun just before it stale.
        sessions.clear()
        assertFalse(sessions.saveLoginIfCurrent(inFlight, first))
        val again = sessions.beginLoginIfSignedOut()!!
        assertTrue(sessions.saveLoginIfCurrent(again, first))
        // Saving after a fresh sign-in gives a new identity, unlike the rotation above, which kept
        // the old one.
        assertNotEquals("each sign-in is a new session", identity, sessions.identity.first())
    }
}
