package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the Java composables build once and keep. */
object MainHandler {
    /** Outlined.WarningAmber, built on first use. */
    @JvmField
    var warningAmberIcon: ImageVector? = null
}
