/*
 * Shows the paywall and reacts to its results. UserPaywallScreen gets PaywallViewModel from Koin
 * and collects its UI state to choose the offer, a loading indicator, or an error with a retry. It
 * builds the purchase and restore action from onAction once per view model. For as long as it is
 * composed, it also collects the view model's events: ContentEmpty leads to onPremiumActivated,
 * and ContentError leads to a snackbar message. PaywallBody lays out the offer in a scrolling
 * column and shows the subscribe button only when a Google Play product is offered.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.ErrorMessages
import app.flow4.PaywallViewModel
import app.language.ContentEmpty
import app.language.ContentError
import app.language.PaywallContent
import app.language.PaywallError
import app.language.PaywallLoading
import app.model.BillingProvider
import app.model.Feature
import app.model.Paywall
import app.model.PremiumAction
import app.model.Purchase2
import app.theme.BodyTextStyles
import app.theme.HeadingTextStyles
import app.theme.TextColors
import app.ui4.ErrorContent
import app.ui4.ProfileLoading
import app.ui4.ProfileScaffold
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The paywall (the "paywall" route, UserPaywallScreen.kt in the trace labels): the offer loaded by
 * PaywallViewModel, its store product bought and a purchase restored through onAction (the
 * premium kind of app.ui2.DispatchLambda), the links opened by onOpenUrl. A purchase confirmed by
 * the backend leads to onPremiumActivated; a failure shows in the snackbar.
 */
@Composable
fun UserPaywallScreen(
    onAction: (PaywallViewModel) -> (Any?) -> Any?,
    onOpenUrl: (String) -> Unit,
    onPremiumActivated: () -> Unit,
) {
    val viewModel: PaywallViewModel = koinViewModel()
    val state = viewModel.uiState.collectAsState()
    // Keyed on the view model, so recompositions reuse the same action and do not call onAction
    // again; only a different view model builds a new one.
    val action = remember(viewModel) { onAction(viewModel) }
    // One host serves both the scaffold and the event handler below, and it is remembered so that
    // queued messages survive recomposition.
    val snackbarState = remember { SnackbarHostState() }
    val resources = LocalContext.current.resources
    // A store purchase reports from a background thread; navigating is done on the main thread.
    LaunchedEffect(viewModel) {
        // Collecting inside LaunchedEffect ties the collection to the composable: it is cancelled
        // when the screen leaves the composition and restarts for a new view model.
        withContext(Dispatchers.Main) {
            // Events are handled one at a time. Because showSnackbar suspends until its message is
            // dismissed, a later event waits for it. Event types other than the two below are
            // ignored.
            viewModel.events.collect { event ->
                when (event) {
                    is ContentEmpty -> onPremiumActivated()
                    is ContentError -> snackbarState.showSnackbar(ErrorMessages.S0(event.e, resources).message)
                }
            }
        }
    }
    ProfileScaffold(snackbarState, Modifier.fillMaxSize()) {
        // Reading state.value here recomposes the scaffold's content on each new UI state; a state
        // of any other type leaves the content empty.
        when (val current = state.value) {
            is PaywallContent -> PaywallBody(current.paywall, { action(PremiumAction.PURCHASE) }, { action(PremiumAction.RESTORE) }, onOpenUrl)
            is PaywallLoading -> ProfileLoading()
            is PaywallError -> ErrorContent(current.throwable) { viewModel.loadPaywall() }
        }
    }
}

/** The offer: title, description, trial, features, a button for the store product, restore, and the links. */
@Composable
fun PaywallBody(paywall: Paywall, onPurchase: () -> Unit, onRestore: () -> Unit, onOpenUrl: (String) -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(paywall.title, color = TextColors.primary, style = HeadingTextStyles.title)
        Spacer(Modifier.height(8.dp))
        Text(paywall.description, color = TextColors.secondary, style = BodyTextStyles.regular)
        // Each feature title gets its own 8 dp gap; with no features, the description is followed
        // directly by the 16 dp gap.
        for (feature in paywall.features) {
            Spacer(Modifier.height(8.dp))
            Text((feature as Feature).title, color = TextColors.primary, style = BodyTextStyles.labelStyle)
        }
        Spacer(Modifier.height(16.dp))
        // Only the store product is bought here; the operator's comes through the operator.
        if (paywall.purchases.any { (it as Purchase2).type == BillingProvider.GOOGLE_PLAY }) {
            Button(onClick = onPurchase, Modifier.fillMaxWidth()) { Text(stringResource(R.string.label_premilum_subscribe)) }
        }
        Spacer(Modifier.height(8.dp))
        Text(paywall.note, color = TextColors.secondary, style = BodyTextStyles.small)
        Spacer(Modifier.height(8.dp))
        // Restore is offered as a clickable text line rather than a button.
        Text(stringResource(R.string.button_control_subscription), Modifier.clickable(onClick = onRestore), color = TextColors.primary, style = BodyTextStyles.captionStyle)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.menu_usage_rules), Modifier.clickable { onOpenUrl(paywall.termsAndConditionsLink) }, color = TextColors.secondary, style = BodyTextStyles.small)
        Text(stringResource(R.string.menu_privacy_politics), Modifier.clickable { onOpenUrl(paywall.privacyPolicyLink) }, color = TextColors.secondary, style = BodyTextStyles.small)
    }
}
