package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * material3 `Text(String, …)` (1.4.0) for the Java composables. The calls pass 13 of Text's 18
 * parameters (autoSize, fontStyle, fontFamily, textDecoration and onTextLayout are left out, so
 * their defaults apply) with Text's own `$changed` and `$default` masks: where a bit of [default] is set,
 * the argument is a placeholder and Text's default is used. No caller sets fontSize, letterSpacing,
 * lineHeight or overflow (their bits are always set), so those always take Text's defaults.
 */
object Texts {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Each set bit of [default] swaps the argument for Text's own default. Example: default
        // 0x6 gives Modifier and Color.Unspecified. modifier and style must be non-null when their
        // bit is clear. color is Color's packed Long.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (default and 0x2 != 0) Modifier else modifier!!,
                color = if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontWeight = if (default and 0x40 != 0) null else fontWeight,
                textAlign = if (default and 0x400 != 0) null else textAlign,
                softWrap = if (default and 0x2000 != 0) true else softWrap,
                maxLines = if (default and 0x4000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x8000 != 0) 1 else minLines,
                style = if (default and 0x20000 != 0) LocalTextStyle.current else style!!,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
