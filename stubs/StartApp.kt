// The start command (README), not a test of the app: it starts the app as its users do, its launcher activity
// under Robolectric (the app's host here) against the shop server stand-in at the app's shop_origin, and writes
// what the app shows to target/ as PNG screenshots. Signed out it shows sign-in (target/start-signed-out.png);
// with -Dstart.signedIn=true it first stores the stand-in's tokens for the seed's supplier through the app's own
// SessionStore, so the app opens on the workbench, and writes each bottom tab once loaded
// (target/start-tab1.png .. start-tab4.png).
package stubs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import ltd.zbjs.shopsupplier.SupplierApplication
import ltd.zbjs.shopsupplier.data.SessionTokens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.NavigationTab
import unnamed.SupplierOrderViewModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class StartApp {
    private val out = File("target").apply { mkdirs() }

    @Test
    fun start() {
        val signedIn = System.getProperty("start.signedIn").toBoolean()
        ShopServer().start().use { shop ->
            val app = RuntimeEnvironment.getApplication() as SupplierApplication
            if (signedIn) {
                val (access, refresh) = shop.signIn()
                runBlocking { app.graph.sessionStore.save(SessionTokens(access, refresh)) }
            }
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
                .setup().get()
            val viewModel = ViewModelProvider(activity as ViewModelStoreOwner, object : ViewModelProvider.Factory {
                // ViewModelProvider returns the instance already held in the activity's store and
                // calls this factory only when there is none, so reaching it means the activity
                // never created its view model.
                override fun <T : ViewModel> create(modelClass: Class<T>): T = error("the app made no view model")
            })[SupplierOrderViewModel::class.java]
            if (!signedIn) {
                settle(activity) { !viewModel.uiState.value.loading }
                shoot(activity, "start-signed-out.png")
                return
            }
            settle(activity) {
                val state = viewModel.uiState.value
                val dispatch = viewModel.dispatchUiState.value
                state.snapshot != null && !state.loading && dispatch.demand != null && !dispatch.listLoading
            }
            for (tab in NavigationTab.ENTRIES) {
                click(activity, tab.label)
                settle(activity) { !viewModel.uiState.value.loading && !viewModel.dispatchUiState.value.listLoading }
                shoot(activity, "start-tab${tab.ordinal + 1}.png")
            }
            viewModel.realtime.disconnect()
        }
    }

    /** Runs the app's main looper (frames included) until [done] holds, then a few frames more. */
    private fun settle(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not settle" }
            frame(activity)
            Thread.sleep(10)
        }
        repeat(10) { frame(activity) }
    }

    /**
     * One frame: the main looper runs for 50 ms (its tasks and frame callbacks), then the window is drawn off
     * screen (a hardware-accelerated window under Robolectric never draws itself; drawing lays Compose out).
     */
    private fun frame(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.window.decorView.draw(scratch)
    }

    private val scratch = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** Clicks what shows [label], as an accessibility service would (through its semantics' click action). */
    private fun click(activity: Activity, label: String) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
            ) node else node.children.firstNotNullOfOrNull(::find)
        val node = checkNotNull(find(owner.rootSemanticsNode)) { "nothing clickable shows $label" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shoot(activity: Activity, name: String) {
        val view: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: wrote target/$name")
    }
}
