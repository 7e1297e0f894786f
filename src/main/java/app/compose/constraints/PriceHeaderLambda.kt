/*
 * Keeps the arguments of a PaymentDialogCard call, including the icon painter and tint, so that
 * invoke can compose that card again from them.
 */
package app.compose.constraints

import app.model.PowerProvider
import androidx.compose.ui.graphics.painter.Painter
import profile.PaymentDialogCard
import recompose.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PriceHeaderLambda(
    private val modifier: Modifier,
    private val icon: Painter,
    private val tint: Long,
    private val paymentMethod: PowerProvider,
    private val title: String,
    private val description: String,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Arguments are passed in constructor order, and only the flags change: 1 is ORed into
        // changedFlags before updateChangedFlags.
        PaymentDialogCard(
            modifier,
            icon,
            tint,
            paymentMethod,
            title,
            description,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1)
        )
    }
}
