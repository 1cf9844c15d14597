/*
 * Lets Java callers draw a material3 FilterChip, choosing for each argument between the passed
 * value and the chip's own default by bits of the default mask.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 `FilterChip` without icons. A set bit in [default] (8 modifier, 16 enabled, 128 shape,
 * 256 colours) leaves that argument to FilterChip's default; the callers always leave the
 * elevation and border.
 */
object FilterChips {
    @JvmStatic
    fun filterChip(
        selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?,
        colors: SelectableChipColors?, elevation: SelectableChipElevation?, border: BorderStroke?,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Worked case: with default 136 (8 + 128), the chip uses the plain Modifier and the stock
        // chip shape, while the passed enabled flag and colours stay in force. Each clear bit
        // means the matching argument must be non-null, because it is forced with !!.
        val content: @Composable () -> Unit = {
            FilterChip(
                selected, onClick, label,
                modifier = if (default and 8 == 0) modifier!! else Modifier,
                enabled = if (default and 16 == 0) enabled else true,
                shape = if (default and 128 == 0) shape!! else FilterChipDefaults.shape,
                colors = if (default and 256 == 0) colors!! else FilterChipDefaults.filterChipColors(),
            )
        }
        // The composable lambda is cast to a plain (Composer, Int) function and invoked in place
        // with the caller's composer, passing 1 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
