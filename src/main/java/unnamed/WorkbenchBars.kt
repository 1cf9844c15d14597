/*
 * Builds the workbench's bars as Compose function objects. WorkbenchTopBar shows the supplier's
 * name, the connection badge and the actions from SupplierOrdersContent; when it is built with a
 * changed mask, it re-runs WorkbenchScreen as that screen's restart instead. StateContentLambda
 * shares one MutableState between the bottom navigation items (FilterOptionsContent kind 2) and
 * the purchase-order page's back button (StateSetterLambda kind 7).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextOverflow

/**
 * The workbench's top bar: the supplier's name over the connection badge, and refresh-all (SupplierOrdersContent
 * kind 1). With [changed] and a branch tag it is instead WorkbenchScreen's restart.
 */
class WorkbenchTopBar private constructor(
    private val uiState: OrderUiState,
    private val connectionState: ConnectionState,
    private val viewModel: SupplierOrderViewModel,
    private val changed: Int?,
) : Function2<Composer, Int, Unit> {
    constructor(uiState: OrderUiState, connectionState: ConnectionState, viewModel: SupplierOrderViewModel) :
        this(uiState, connectionState, viewModel, null)

    /**
     * The branch argument only tells this constructor apart from the three-argument one. It is not
     * stored.
     */
    constructor(uiState: OrderUiState, connectionState: ConnectionState, viewModel: SupplierOrderViewModel, changed: Int, branch: Int) :
        this(uiState, connectionState, viewModel, changed)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        // A non-null changed value marks a restart, so no top bar is drawn in that case.
        if (this.changed != null) {
            return SupplierComponents.WorkbenchScreen(uiState, connectionState, viewModel, composer, restartFlags(this.changed))
        }
        content2(composer, changed) {
            TopAppBar(
                title = {
                    Column {
                        // Without a loaded snapshot or account, the title falls back to 供应商工作台. A
                        // long name is cut to one line with an ellipsis.
                        Text(
                            uiState.snapshot?.account?.supplierName ?: "供应商工作台",
                            maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium,
                        )
                        SupplierComponents.ConnectionStatusBadge(connectionState, currentComposer, 0)
                    }
                },
                actions = scoped<RowScope>(SupplierOrdersContent(viewModel, uiState)),
            )
        }
    }
}

/** The workbench's bottom bar (kind 1: one item per tab), or the purchase-order page's top bar (kind 2: title, back to the account). */
class StateContentLambda(private val state: MutableState<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = content2(composer, changed) {
        // Any kind other than 1 gives the purchase-order page's top bar.
        if (kind == 1) {
            NavigationBar(content = scoped<RowScope>(FilterOptionsContent(state, 2)))
        } else {
            // The back icon's click goes to StateSetterLambda kind 7 over the shared state. The
            // unchecked cast only widens the state's type so that the setter accepts it.
            TopAppBar(
                title = slot(FixedContent(17)),
                navigationIcon = { IconButton(onClick = StateSetterLambda(state as MutableState<Any?>, 7), content = slot(FixedContent(18))) },
            )
        }
    }
}
