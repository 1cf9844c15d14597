package unnamed

import androidx.compose.runtime.Composer

/** Restart of SupplierComponents.StatusPill (a status pill: its label, content and container colours). */
class StatusPillRestart(
    private val label: String,
    private val contentColor: Long,
    private val containerColor: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Recomposes with flags from the captured [changed], not the [force] value passed in.
     */
    override fun invoke(composer: Composer, force: Int) =
        SupplierComponents.StatusPill(label, contentColor, containerColor, composer, restartFlags(changed))
}
