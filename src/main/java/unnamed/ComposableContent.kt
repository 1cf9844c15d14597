package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Constant composable contents of the product card. */
object ComposableContent {
    /** The label of a product card's price button, which opens the price editor. */
    @JvmField
    val PRICE_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("调整供货价") }
}
