package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import ltd.zbjs.shopsupplier.MainActivity

/** MainActivity's content: the app's theme around its root screen, SupplierApp, on the activity's view model. */
class ActivityContent(private val activity: MainActivity, kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * content2 forces this body, so the theme and root screen are redrawn whenever the activity's
     * content is invalidated.
     */
    override fun invoke(composer: Composer, changed: Int) = content2(composer, changed) {
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            // The holder's value is cast unchecked here; anything other than a
            // SupplierOrderViewModel throws ClassCastException.
            SupplierComponents.SupplierApp(activity.viewModelHolder.value as SupplierOrderViewModel, currentComposer, 0)
        }
    }
}

/** Makes MainActivity's view model (kind 4) through ValueHolder's factory, once per activity. */
class ViewModelSource(private val activity: MainActivity, kind: Int) : () -> Any? {
    /**
     * ViewModelProvider returns the activity's existing instance when there is one, so the factory
     * only builds the first.
     */
    override fun invoke(): Any? = ViewModelProvider(activity, ValueHolder(0, activity))[SupplierOrderViewModel::class.java]
}
