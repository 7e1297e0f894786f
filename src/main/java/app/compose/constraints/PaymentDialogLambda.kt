/*
 * Stores the arguments of a PaymentDialog call so that invoke can run PaymentDialog again with the
 * same values and with the saved change flags ORed with 1.
 */
package app.compose.constraints

import app.model.PowerProvider
import profile.PaymentDialog
import recompose.ChangedFlags
import androidx.compose.runtime.Composer

class PaymentDialogLambda(
    private val changedFlags: Int,
    private val paymentTime: Long?,
    private val title: String,
    private val description: String,
    private val onFillBalance: () -> Unit,
    private val onDisableSubscription: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val paymentMethod: PowerProvider,
    private val isOverdue: Boolean,
    private val isSubscribed: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // PaymentDialog takes paymentMethod first and onOpenUrl before onDisableSubscription, so
        // its argument order differs from the constructor's.
        PaymentDialog(
            paymentMethod,
            title,
            description,
            isOverdue,
            isSubscribed,
            paymentTime,
            onFillBalance,
            onOpenUrl,
            onDisableSubscription,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1)
        )
    }
}
