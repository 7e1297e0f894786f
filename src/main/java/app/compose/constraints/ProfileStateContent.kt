/*
 * Renders one ProfileState: profile details with payment and unsubscribe dialogs for loaded
 * content, a loading view, or an error view whose retry calls loadProfile on the view model. For
 * content, two remembered flags control whether each dialog is composed, and the dialogs receive
 * ToggleStateAction wrappers around those flags. Any other state draws nothing.
 */
package app.compose.constraints

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.flow4.UserProfileViewModel
import app.language.ProfileContent
import app.language.ProfileError
import app.language.ProfileLoading
import app.language.ProfileState
import app.ui4.ContextMenuSheet
import app.ui4.PaymentDialog
import app.ui4.Profile as ProfileDetails
import app.ui4.ErrorContent as ProfileErrorContent
import app.ui4.ProfileLoadingContent
import app.ui4.UnsubscribeDialog

class ProfileStateContent(
    val onAction: () -> Unit,
    val onRetry: (String) -> Unit,
    val onFollow: () -> Unit,
    val onLoadMore: () -> Unit,
    val pageIndex: Int,
    val onRefresh: (String) -> Unit,
    val viewModel: UserProfileViewModel,
    val visibleState: MutableState<Dp>,
    val isLoadingState: State<Boolean>,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(state: ProfileState) {
        when (state) {
            is ProfileContent -> {
                // premiumExpired compares against the wall clock only when this branch recomposes,
                // so with premium true and subscriptionEnded 1000 ms in the past it is true, but
                // it does not flip on its own while the screen stays idle.
                val profile = state.profile
                // Premium is active but its end time has already passed
                val premiumExpired =
                    profile.premium && profile.subscriptionEnded < System.currentTimeMillis()
                // These flags are remembered inside the ProfileContent branch, so after the state
                // passes through loading or error they are recreated as false and any open dialog
                // disappears.
                val showPayment = remember { mutableStateOf(false) }
                val showUnsubscribeDialog = remember { mutableStateOf(false) }
                // visibleState.value.value passes the Dp's raw float; the holder created in
                // ProfileScreenContent starts at 0.dp and this class only reads it.
                ProfileDetails(
                    visibleState.value.value,
                    profile.msisdn,
                    profile.premium,
                    profile.language,
                    ContextMenuSheet.fromCommandId(profile.market),
                    profile.marketName,
                    profile.nextWriteOff,
                    premiumExpired,
                    isLoadingState.value,
                    onAction,
                    { showPayment.value = true },
                    onRetry as (Any?) -> Any?,
                    onFollow,
                    onLoadMore,
                    currentComposer,
                    0,
                    0,
                )
                // The payment dialog gets the same market lookup and premiumExpired value as the
                // details, so both views describe the subscription the same way.
                if (showPayment.value) {
                    PaymentDialog(
                        ContextMenuSheet.fromCommandId(profile.market),
                        profile.marketName,
                        profile.subscriptionPrice,
                        premiumExpired,
                        profile.subscribed,
                        profile.nextWriteOff,
                        ToggleStateAction(showPayment, 0),
                        onRefresh,
                        ToggleStateAction(showUnsubscribeDialog, 1),
                    )
                }
                if (showUnsubscribeDialog.value) {
                    UnsubscribeDialog(
                        ViewModelActionReference(1, viewModel),
                        ToggleStateAction(showUnsubscribeDialog, 2),
                    )
                }
            }
            is ProfileLoading -> ProfileLoadingContent()
            is ProfileError -> ProfileErrorContent(state.throwable, { viewModel.loadProfile() })
            else -> {}
        }
    }
}
