package ltd.zbjs.shopsupplier

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.data.SessionTokens
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ShopServer

/** What the job tests share: MainActivity launched as its users start it, against the shop server stand-in. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalTestApi::class)
abstract class AppTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Each test gets a new shop server, closed in tearDown.
     */
    protected val shop = ShopServer().start()
    /**
     * The application's graph outlives each activity, so its session and realtime state are reset
     * around every test.
     */
    protected val graph = (RuntimeEnvironment.getApplication() as SupplierApplication).graph
    protected var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Tokens from an earlier test would otherwise start the app signed in.
     */
    @Before
    fun signedOut() = runBlocking { graph.sessionStore.clear() }

    @After
    fun tearDown() {
        scenario?.close()
        // The realtime link belongs to the graph, so closing the scenario alone is not relied on
        // to disconnect it.
        graph.realtime.disconnect()
        shop.close()
    }

    /** Starts the app; [signedIn] first stores the seed supplier's tokens, as an earlier sign-in would have. */
    protected fun start(signedIn: Boolean = false) {
        // Tokens are saved before launch, so the activity finds them on its first start.
        if (signedIn) shop.signIn().let { (access, refresh) -> runBlocking { graph.sessionStore.save(SessionTokens(access, refresh)) } }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Substring match: a text passes when any node contains it.
     */
    protected fun await(vararg texts: String) = texts.forEach { await(hasText(it, substring = true)) }

    /**
     * 15 seconds is the wait used throughout these tests.
     */
    protected fun await(matcher: SemanticsMatcher) = compose.waitUntilAtLeastOneExists(matcher, 15_000)

    protected fun awaitGone(text: String) = compose.waitUntilDoesNotExist(hasText(text, substring = true), 15_000)

    /** Clicks the [index]th clickable node that shows [text], scrolled into view. */
    protected fun click(text: String, index: Int = 0) {
        // Only clickable nodes count, so a label merely showing the same text is skipped.
        val target = hasText(text) and hasClickAction()
        await(target)
        // performScrollTo fails outside a scrollable parent; that failure is ignored and the click
        // goes ahead.
        compose.onAllNodes(target)[index].apply { runCatching { performScrollTo() } }.performClick()
    }

    /** Types [value] into the [index]th text field. */
    protected fun type(value: String, index: Int = 0) {
        await(hasSetTextAction())
        // Replaces the field's whole text rather than appending to it.
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(value)
    }

    /** Scrolls a list to each of [texts] once it is there (lazy rows exist only in view), and waits for it. */
    protected fun show(vararg texts: String) = texts.forEach { text ->
        val end = System.currentTimeMillis() + 15_000
        // Loop while the text is absent and no list on screen could scroll to it; one successful
        // scroll ends the loop.
        while (compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(hasScrollToNodeAction()).let { lists ->
                lists.fetchSemanticsNodes().indices.none { runCatching { lists[it].performScrollToNode(hasText(text, substring = true)) }.isSuccess }
            }) {
            // Gives up with "no <text>" after 15 seconds.
            check(System.currentTimeMillis() < end) { "no $text" }
            compose.waitForIdle()
            // The short sleep gives background work time to land before the next try.
            Thread.sleep(50)
        }
        await(text)
    }

    /**
     * Goes through the activity's back dispatcher, so the app's own back handlers run.
     */
    protected fun back() = scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
}
