/*
 * Wraps material3's NavigationBarItem and NavigationBarItemColors so Java code can build bar items
 * and pass colours as raw Longs. colors packs seven Longs into one colours object, and the seven
 * getters unpack each colour back to a Long. item draws the entry in the given row scope with
 * those colours.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 `NavigationBarItem` and its colours, whose constructor and getters Java cannot call. */
object NavItems {
    /** The modifier and enabled flag are placeholders left to NavigationBarItem's defaults. */
    @JvmStatic
    fun item(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier?, enabled: Boolean,
        label: @Composable () -> Unit, colors: NavigationBarItemColors, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            with(scope) {
                // with(scope) is needed because NavigationBarItem is a RowScope extension and must
                // run inside the bar's row.
                NavigationBarItem(selected, onClick, icon, label = label, colors = colors)
            }
        }
        // The lambda is cast to its (Composer, Int) form and run at once with the caller's
        // composer and changed flag 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Each Long is read as the unsigned bits of a Color, in the constructor's order: selected
     * icon, text and indicator, then unselected icon and text, then disabled icon and text.
     */
    @JvmStatic
    fun colors(
        selectedIconColor: Long, selectedTextColor: Long, selectedIndicatorColor: Long, unselectedIconColor: Long,
        unselectedTextColor: Long, disabledIconColor: Long, disabledTextColor: Long,
    ) = NavigationBarItemColors(
        Color(selectedIconColor.toULong()), Color(selectedTextColor.toULong()), Color(selectedIndicatorColor.toULong()),
        Color(unselectedIconColor.toULong()), Color(unselectedTextColor.toULong()), Color(disabledIconColor.toULong()),
        Color(disabledTextColor.toULong()),
    )

    /**
     * Each getter returns the colour's packed value as a Long, so passing the seven getters'
     * results to colors rebuilds an equal colours object.
     */
    @JvmStatic fun selectedIconColor(colors: NavigationBarItemColors): Long = colors.selectedIconColor.value.toLong()
    @JvmStatic fun selectedTextColor(colors: NavigationBarItemColors): Long = colors.selectedTextColor.value.toLong()
    @JvmStatic fun selectedIndicatorColor(colors: NavigationBarItemColors): Long = colors.selectedIndicatorColor.value.toLong()
    @JvmStatic fun unselectedIconColor(colors: NavigationBarItemColors): Long = colors.unselectedIconColor.value.toLong()
    @JvmStatic fun unselectedTextColor(colors: NavigationBarItemColors): Long = colors.unselectedTextColor.value.toLong()
    @JvmStatic fun disabledIconColor(colors: NavigationBarItemColors): Long = colors.disabledIconColor.value.toLong()
    @JvmStatic fun disabledTextColor(colors: NavigationBarItemColors): Long = colors.disabledTextColor.value.toLong()
}
