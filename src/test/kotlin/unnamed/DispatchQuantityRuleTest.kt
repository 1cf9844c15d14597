package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quantity shipped of a chosen demand line: a whole number of base units, at most what is left. */
@RunWith(RobolectricTestRunner::class)
class DispatchQuantityRuleTest {
    @Test
    fun onlyAWholeNumberUpToWhatIsLeftIsShipped() = ViewModelKit().use { kit ->
        with(kit) {
            signIn()
            val controller = vm.dispatchController
            controller.select(dispatch.demand!!.lines.single { it.lineKey == "as-1" }, true)
            // Refused: above the remaining 40, empty, blank, negative, fractional, exponent form,
            // full-width digits, and 1001 digits, far past any Long.
            for (refused in listOf("41", "", " ", "-1", "3.5", "1e1", "１０", "9".repeat(1001))) {
                controller.setQuantity("as-1", refused)
                assertEquals(refused, false, dispatch.isSelectionValid())
            }
            // Zero is accepted. Spaces are trimmed and leading zeros dropped, so " 007 " is sent
            // as "7".
            for ((typed, sent) in listOf("40" to "40", "0" to "0", " 007 " to "7")) {
                controller.setQuantity("as-1", typed)
                controller.review()
                assertEquals(typed, listOf(sent), dispatch.operation?.request?.lines?.map { it.actualBaseUnits })
                controller.reset()
                // reset() clears the selection, so the line is chosen again for the next round.
                controller.select(dispatch.demand!!.lines.single { it.lineKey == "as-1" }, true)
            }
            // A line that can't be shipped (paused) makes the choice invalid whatever its quantity.
            controller.select(dispatch.demand!!.lines.single { it.lineKey == "as-3" }, true)
            assertEquals(false, dispatch.isSelectionValid())
        }
    }
}
