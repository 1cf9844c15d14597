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
 * material3 `Text` for the Java composables. The masks are those of the real 18-parameter Text:
 * a set bit in [default] leaves that argument to Text's own default. The callers give only the
 * text, modifier, color, font weight, alignment and style; the unit, overflow and line arguments
 * are always left to Text.
 */
object ButtonLabel {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier = if (given(1)) modifier!! else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                textAlign = if (given(10)) textAlign as TextAlign? else null,
                style = if (given(17)) style!! else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
