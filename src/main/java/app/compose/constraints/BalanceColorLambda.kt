/*
 * Holds a timing card's modifier, payment time and overdue flag so that invoke can run
 * PaymentTimingDialogCard again with them.
 */
package app.compose.constraints

import profile.PaymentTimingDialogCard
import recompose.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BalanceColorLambda(
    private val modifier: Modifier,
    private val paymentTime: Long,
    private val isOverdue: Boolean,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The stored flags, ORed with 1, go through updateChangedFlags in place of the incoming
        // changed value.
        PaymentTimingDialogCard(
            modifier,
            paymentTime,
            isOverdue,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1)
        )
    }
}
