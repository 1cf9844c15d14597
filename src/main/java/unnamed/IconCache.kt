package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's lazily built icons (built on first use by the composables that draw them). */
object IconCache {
    /**
     * Each field starts null and is set by the first render that builds it; while it is null, the
     * next use builds it.
     */
    @JvmField var checkCircle: ImageVector? = null

    /** Outlined.WarningAmber. */
    @JvmField var warningAmberIcon: ImageVector? = null

    /** Outlined.Storefront. */
    @JvmField var storefrontIcon: ImageVector? = null

    /** AutoMirrored.Outlined.Login. */
    @JvmField var loginIcon: ImageVector? = null
}
