/*
 * Lets Java build filter-chip colours by copying a SelectableChipColors, with each colour given as
 * a Color value.
 */
package unnamed

import androidx.compose.material3.SelectableChipColors
import androidx.compose.ui.graphics.Color

/** `SelectableChipColors.copy(...)`: each colour given replaces the default's, an unspecified one keeps it. */
object ChipColorDefaults {
    /**
     * The arguments go to copy by position, so this parameter list must keep copy's order; moving
     * two colours here would silently swap them on the chip. JvmName keeps the name unmangled
     * despite the Color value-class parameters.
     */
    @JvmStatic @JvmName("copy")
    fun copy(
        defaults: SelectableChipColors,
        containerColor: Color,
        labelColor: Color,
        leadingIconColor: Color,
        trailingIconColor: Color,
        disabledContainerColor: Color,
        disabledLabelColor: Color,
        disabledLeadingIconColor: Color,
        disabledTrailingIconColor: Color,
        selectedContainerColor: Color,
        disabledSelectedContainerColor: Color,
        selectedLabelColor: Color,
        selectedLeadingIconColor: Color,
        selectedTrailingIconColor: Color,
    ) = defaults.copy(
        containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor,
        disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor,
        selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor,
    )
}
