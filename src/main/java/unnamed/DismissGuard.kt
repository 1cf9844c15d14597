package unnamed

/** A dialog's dismiss request (kind 1: the price editor): ignored while a submission is running. */
class DismissGuard(
    private val busy: Boolean,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!busy) onDismiss()
    }
}
