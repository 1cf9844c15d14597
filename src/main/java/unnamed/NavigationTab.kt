/*
 * Defines the four bottom tabs with their labels and filled icons, plus the lambdas that draw and
 * select a tab. TabSlotLambda draws one tab's icon or label for the bar. TabSelectLambda writes
 * its tab into the shared selected-tab state when clicked.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

/** The workbench's bottom tabs, in the order SupplierScreenContent switches on. */
enum class NavigationTab(val label: String, val icon: ImageVector) {
    /**
     * Declaration order is ordinal order, and Demand, the first entry, is the tab the screen's
     * saved state starts on.
     */
    Demand("今日需求", Icons.Filled.DateRange),
    Dispatches("发货记录", Icons.Filled.List),
    Products("商品", Icons.Filled.ShoppingCart),
    Account("账户", Icons.Filled.AccountCircle);

    companion object {
        /**
         * Exposes the enum's entries as a static field that Java callers can read.
         */
        @JvmField val ENTRIES = entries
    }
}

/** A tab's navigation-bar slot: [slot] 0 its icon, 1 its label. */
class TabSlotLambda(private val tab: NavigationTab, private val slot: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = content2(composer, changed) {
        // Any slot other than 0 draws the label, and the icon is drawn without a content
        // description.
        if (slot == 0) Icon(tab.icon, contentDescription = null) else Text(tab.label)
    }
}

/** Selects [tab] in the bottom bar's [state]. */
class TabSelectLambda(kind: Int, private val tab: NavigationTab, private val state: MutableState<NavigationTab>) : () -> Unit {
    override fun invoke() {
        state.value = tab
    }
}
