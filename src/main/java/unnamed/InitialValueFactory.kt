package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ltd.zbjs.shopsupplier.data.ProductPriceFilter
import ltd.zbjs.shopsupplier.data.ProductSupplyFilter

/**
 * The first value of a screen's saved state, by [kind]: 22 the selected tab, 23 the purchase-order page
 * closed, 24 no product selected, 25 an empty search, 26 and 27 the supply and price filters at "all".
 */
class InitialValueFactory(private val kind: Int) : () -> MutableState<*> {
    /**
     * Any kind outside 22 to 26, not only 27, yields the price filter at All.
     */
    override fun invoke(): MutableState<*> = when (kind) {
        22 -> mutableStateOf(NavigationTab.Demand)
        23 -> mutableStateOf(false)
        24 -> mutableStateOf<String?>(null)
        25 -> mutableStateOf("")
        26 -> mutableStateOf(ProductSupplyFilter.All)
        else -> mutableStateOf(ProductPriceFilter.All)
    }
}

/** Closes what [state] opened: 7 the purchase-order page (false), 9 the product detail (no product). */
class StateSetterLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 7 writes false and every other kind writes null, so a kind-7 instance must wrap a
        // Boolean state.
        state.value = if (kind == 7) false else null
    }
}

/** Opens the purchase-order page ([state] true); kind 8. */
class OpenOrdersLambda(private val state: MutableState<Boolean>, kind: Int) : () -> Unit {
    /**
     * kind is not stored; every instance sets the state to true.
     */
    override fun invoke() {
        state.value = true
    }
}
