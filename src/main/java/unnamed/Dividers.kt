package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 `HorizontalDivider` for the Java composables (its JVM name is mangled). */
object Dividers {
    /**
     * JvmStatic lets the Java composables call Dividers.divider without the INSTANCE field.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun divider(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        // color is the packed 64-bit Color value; toULong keeps every bit, so a negative Long is
        // still a valid colour.
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
    }
}
