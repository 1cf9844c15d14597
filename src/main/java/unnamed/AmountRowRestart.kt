package unnamed

import androidx.compose.runtime.Composer

/** Restart of SupplierComponents.StatusPill (a status pill: its label, content and container colours). */
class AmountRowRestart(
    private val label: String,
    private val amount: Long,
    private val valueColor: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SupplierComponents.StatusPill(label, amount, valueColor, composer, restartFlags(changed))
}
