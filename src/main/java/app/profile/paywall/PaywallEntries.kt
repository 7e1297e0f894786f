@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.profile.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Paywall
import app.model.PremiumAction
import app.profile.PaywallBody
import app.theme.TextColors
import app.ui4.ErrorContent
import app.ui4.ProfileLoading
import kz.brivarix.music.R

/*
 * The paywall's bodies in their compiled form (composer and changed flags last), as the paywall
 * kinds of app.home.compose.ScreenContentLambda call them; each hands on to the ordinary paywall
 * composables of app.profile.UserPaywallScreen.
 */

private fun emit(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** The offer under a header of [headerHeight] px: buying and restoring go to [onAction], links to [onOpenUrl]. */
fun PaywallContent(
    headerHeight: Int,
    paywall: Paywall,
    onAction: (Any?) -> Unit,
    onOpenUrl: (Any?) -> Unit,
    onPremiumActivated: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = emit(composer) {
    PaywallBody(paywall, { onAction(PremiumAction.PURCHASE) }, { onAction(PremiumAction.RESTORE) }, { onOpenUrl(it) })
}

fun PaywallLoading(composer: Composer, changed: Int) = emit(composer) { ProfileLoading() }

fun PaywallError(error: Throwable, onRetry: () -> Unit, composer: Composer, changed: Int) =
    emit(composer) { ErrorContent(error, onRetry) }

/** The paywall's constant composable lambdas. */
object PaywallSingletons {
    /** The title of the paywall's top bar. */
    private val headerContent: @Composable () -> Unit = {
        Text(stringResource(R.string.title_premium_subscription), Modifier.padding(horizontal = 16.dp), color = TextColors.primary)
    }

    @JvmField
    val header: Function2<*, *, *> = headerContent as Function2<*, *, *>
}
