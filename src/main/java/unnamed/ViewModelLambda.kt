/*
 * Holds three Compose function objects, and each one serves two roles. Which role it plays depends
 * on the constructor that made it: either a restart that re-calls a SupplierComponents composable
 * with stored flags, or a small piece of dialog or header content. The invoke method checks the
 * stored fields to pick the branch.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The error dialog's confirm button (kind 1: close, which dismisses the error), or SupplierApp's restart. */
class ViewModelLambda private constructor(private val viewModel: SupplierOrderViewModel, private val changed: Int?) : Function2<Composer, Int, Unit> {
    constructor(viewModel: SupplierOrderViewModel, changed: Int) : this(viewModel, changed as Int?)

    /**
     * The kind and marker arguments are dropped here. The null changed value is what selects the
     * confirm-button branch.
     */
    constructor(viewModel: SupplierOrderViewModel, kind: Int, marker: Byte) : this(viewModel, null)

    override fun invoke(composer: Composer, changed: Int) {
        // A stored changed value, even 0, marks this instance as SupplierApp's restart.
        if (this.changed != null) return SupplierComponents.SupplierApp(viewModel, composer, restartFlags(this.changed))
        content2(composer, changed) {
            // A click calls dismissError on the view model. OrderScreenLambda kind 22 supplies the
            // button's content.
            TextButton(onClick = { viewModel.dismissError() }, content = scoped<RowScope>(OrderScreenLambda(22)))
        }
    }
}

/** A text: kind 2 a status pill's label, 4 the error dialog's message; or LoadingPlaceholder's restart. */
class LabelLambda private constructor(private val text: String, private val kind: Int, private val changed: Int) : Function2<Composer, Int, Unit> {
    constructor(text: String, changed: Int) : this(text, 0, changed)

    constructor(text: String, kind: Int, marker: Byte) : this(text, kind, 0)

    /**
     * The restart constructor always stores kind 0. Any kind other than 0 and 2 shows plain text,
     * and that covers the error message's kind 4.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> SupplierComponents.LoadingPlaceholder(text, composer, restartFlags(this.changed))
        2 -> content2(composer, changed) {
            Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
        }
        else -> content2(composer, changed) { Text(text) }
    }
}

/** A section header's icon (kind 1), or ConnectionStatusBadge's restart. */
class StatusBadgeLambda private constructor(private val state: ConnectionState?, private val icon: ImageVector?, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    constructor(state: ConnectionState, changed: Int) : this(state, null, changed)

    constructor(kind: Int, icon: ImageVector) : this(null, icon, 0)

    override fun invoke(composer: Composer, changed: Int) {
        // The state field is non-null only through the restart constructor. Otherwise the icon is
        // set, so the !! below holds.
        if (state != null) return SupplierComponents.ConnectionStatusBadge(state, composer, restartFlags(this.changed))
        content2(composer, changed) { Icon(icon!!, contentDescription = null, modifier = Modifier.padding(8.dp).size(20.dp)) }
    }
}
