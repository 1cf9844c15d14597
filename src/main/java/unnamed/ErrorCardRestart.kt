/*
 * Holds ErrorCard's arguments so the card can be drawn again with the same title, texts and
 * dismiss setting when its scope recomposes.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart of SupplierComponents.ErrorCard (the inline notice card). */
class ErrorCardRestart(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val dismissText: String,
    private val allowDismiss: Boolean,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's force flags are ignored: the stored changed value goes through restartFlags,
     * and the default mask is passed as it was.
     */
    override fun invoke(composer: Composer, force: Int) = SupplierComponents.ErrorCard(
        title, message, confirmText, dismissText, allowDismiss, composer,
        restartFlags(changed), default,
    )
}
