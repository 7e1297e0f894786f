/*
 * Captures the full argument list of a Profile call, including five callbacks and two flag words,
 * so that invoke can compose Profile again with exactly those values.
 */
package app.compose.constraints

import app.model.Language as ColorValue
import app.model.PowerProvider
import profile.Profile
import recompose.ChangedFlags
import androidx.compose.runtime.Composer

class SubscriptionCardLambda(
    private val fraction: Float,
    private val title: String,
    private val isOverdue: Boolean,
    private val colorValue: ColorValue,
    private val paymentMethod: PowerProvider,
    private val description: String,
    private val paymentTime: Long?,
    private val isActive: Boolean,
    private val isSubscribed: Boolean,
    private val onFillBalance: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val onSecondaryAction: (String) -> Unit,
    private val onDisableSubscription: () -> Unit,
    private val onManage: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Values are forwarded in constructor order. changedFlags is ORed with 1 before
        // updateChangedFlags, while defaultFlags goes to updateChangedFlags as is. Only the first
        // flag word gains bit 0, and the changed argument of invoke is not forwarded.
        Profile(
            fraction,
            title,
            isOverdue,
            colorValue,
            paymentMethod,
            description,
            paymentTime,
            isActive,
            isSubscribed,
            onFillBalance,
            onOpenUrl,
            onSecondaryAction,
            onDisableSubscription,
            onManage,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1),
            ChangedFlags.updateChangedFlags(defaultFlags)
        )
    }
}
