package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/** Section icons from the core icon set. */
object IconSet {
    /** The pre-sale products section (预售商品). */
    @JvmStatic
    fun sectionIcon(): ImageVector = Icons.Outlined.ShoppingCart
}
