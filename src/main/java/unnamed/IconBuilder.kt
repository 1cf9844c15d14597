package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/**
 * The steps of material-icons' `materialIcon { materialPath { … } }` for the icons the Java
 * composables build themselves (ImageVector.Builder's and SolidColor's constructors and
 * `addPath` take value-class parameters Java can't pass).
 */
object IconBuilder {
    /**
     * `ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror)` with its `$default` mask; no caller sets
     * tintBlendMode, so its default always applies.
     */
    @JvmStatic
    fun create(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        default: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (default and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (default and 0x80 != 0) false else autoMirror,
    )

    /**
     * color is the packed 64-bit Color value; toULong reinterprets the bits, so the negative Longs
     * Java passes are valid colours.
     */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** `materialPath`: a filled path with material-icons' stroke settings. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
        // stroke is null, so the cap, join, miter and stroke width have no visible effect. Only
        // the fill, at full alpha, draws. The path uses the builder's current group, so call this
        // before build.
        builder.addPath(
            pathData = nodes,
            fill = fill,
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
    }
}
