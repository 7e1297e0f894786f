/*
 * Bridges callers that pass a Composer explicitly to the profile screen's composables in app.ui4.
 * Each function captures its arguments in a composable lambda, casts the lambda to a (Composer,
 * Int) function and invokes it with the caller's composer, which draws the target composable in
 * the caller's composition. The overload that takes tint as a Long maps 0 to Color.Unspecified and
 * any other value through Color(ULong), then forwards to the Color overload. Where the composer
 * parameter is nullable it is dereferenced with !!, so a null composer throws NullPointerException
 * before anything is drawn.
 */
package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.model.Language
import app.model.PowerProvider

// The payment dialog's cards as its desugared body calls them (explicit Composer), handed on to
// the profile screen's composables.

fun PaymentDialogCard(
    modifier: Modifier, icon: Painter, tint: Color, method: PowerProvider, title: String, description: String,
    composer: Composer, changed: Int,
) {
    // The arguments are captured as they are, and the cast lets the block run with the given
    // composer rather than the one a @Composable call would supply.
    val block: @Composable () -> Unit = { app.ui4.PaymentDialogCard(modifier, icon, tint, method, title, description) }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The composer must be non-null, because it is asserted with !! when the block is invoked.
 */
fun PaymentTimingDialogCard(modifier: Modifier, time: Long, isOverdue: Boolean, composer: Composer?, changed: Int) {
    val block: @Composable () -> Unit = { app.ui4.PaymentTimingDialogCard(modifier, time, isOverdue) }
    (block as (Composer, Int) -> Unit).invoke(composer!!, 1)
}

/** The card with its tint packed as a colour value (0 = unspecified). */
fun PaymentDialogCard(
    modifier: Modifier, icon: Painter, tint: Long, method: PowerProvider, title: String, description: String,
    composer: Composer?, changed: Int,
) = PaymentDialogCard(modifier, icon, if (tint == 0L) Color.Unspecified else Color(tint.toULong()), method, title, description, composer!!, changed)

/** The payment dialog of the profile's subscription. */
fun PaymentDialog(
    paymentMethod: PowerProvider, title: String, description: String, isOverdue: Boolean, isSubscribed: Boolean, paymentTime: Long?,
    onFillBalance: () -> Unit, onOpenUrl: (String) -> Unit, onDisableSubscription: () -> Unit, composer: Composer?, changed: Int,
) {
    // paymentTime may be null and is handed on unchanged, and the three callbacks are captured so
    // that the dialog calls the caller's own lambdas.
    val block: @Composable () -> Unit = {
        app.ui4.PaymentDialog(paymentMethod, title, description, isOverdue, isSubscribed, paymentTime, onFillBalance, onOpenUrl, onDisableSubscription)
    }
    (block as (Composer, Int) -> Unit).invoke(composer!!, 1)
}

/** The profile body (app/ui4/ComposeUtilsKt.kt's Profile); onSubscriptionClick receives the subscription's payment provider. */
@Suppress("UNCHECKED_CAST")
fun Profile(
    topPadding: Float, phone: String, hasSubscription: Boolean, language: Language, subscription: PowerProvider, description: String,
    nextWriteOffDate: Long?, isPaymentOverdue: Boolean, isPremium: Boolean, onDisableSubscription: () -> Unit,
    onSubscriptionClick: Function1<Nothing, Unit>, onLinkClick: (String) -> Unit, onLanguageClick: () -> Unit, onHelpClick: () -> Unit,
    composer: Composer?, changed: Int, changed1: Int,
) = app.ui4.Profile(
    topPadding, phone, hasSubscription, language, subscription, description, nextWriteOffDate, isPaymentOverdue, isPremium,
    onDisableSubscription, onSubscriptionClick as (Any?) -> Any?, onLinkClick as (Any?) -> Any?, onLanguageClick, onHelpClick,
    composer!!, changed, changed1,
)
