package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** `Modifier.padding(all)`, whose Dp parameter Java cannot pass. */
object ComposeLambdas {
    /** Outlined.Storefront, built by the Java composable on first use. */
    @JvmField
    var storefrontIcon: ImageVector? = null

    /** AutoMirrored.Outlined.Login, built by the Java composable on first use. */
    @JvmField
    var loginIcon: ImageVector? = null

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
