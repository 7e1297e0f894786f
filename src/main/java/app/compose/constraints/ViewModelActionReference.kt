/*
 * Runs a view-model action chosen by variant, casting receiver to the type that branch needs, so a
 * receiver of another type throws ClassCastException. Branches other than 0 act only while
 * profileState holds a ProfileContent: they build a cold flow, pass each item with the view model
 * and the ProfileContent read when invoked to StatusUpdateSuspend or ResultDispatchSuspend, and
 * launch it through FlowUtils in the scope from getViewModelCoroutineScope.
 */
package app.compose.constraints

import androidx.lifecycle.ViewModel as v0_2
import app.ui4.ComposeUtilsKt
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import coroutines.DispatcherHolder
import coroutines.FlowUtils
import app.session2.SessionSyncJob
import app.language.ProfileContent
import app.flow4.PaywallViewModel
import app.flow4.ResultDispatchSuspend
import app.flow4.StatusUpdateSuspend
import app.flow4.UserProfileViewModel

// Variant 0 loads the paywall, 1 unsubscribes, any other variant logs out.
class ViewModelActionReference(
    val variant: Int,
    val receiver: v0_2,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> (receiver as PaywallViewModel).loadPaywall()
            1 -> {
                val viewModel = receiver as UserProfileViewModel
                // as? yields null for any other state, so the action then does nothing; the value
                // read here is reused for every item even if the state changes later.
                val profileContent = viewModel.profileState.value as? ProfileContent
                if (profileContent != null) {
                    val useCase = viewModel.syncUseCase
                    val flow = flow { useCase().collect { emit(it) } }
                    FlowUtils.launchIn(
                        FlowUtils.flowOn(
                            flow.onEach { StatusUpdateSuspend(it!!, viewModel, profileContent) },
                            DispatcherHolder.background,
                        ),
                        ComposeUtilsKt.getViewModelCoroutineScope(viewModel),
                    )
                }
            }

            else -> {
                val viewModel = receiver as UserProfileViewModel
                val profileContent = viewModel.profileState.value as? ProfileContent
                if (profileContent != null) {
                    val deps = viewModel.sessionDeps
                    // SessionSyncJob is invoked with this flow's collector, so what it emits is
                    // what reaches ResultDispatchSuspend.
                    val flow = flow { SessionSyncJob(deps)(this) }
                    FlowUtils.launchIn(
                        FlowUtils.flowOn(
                            flow.onEach { ResultDispatchSuspend(it, viewModel, profileContent) },
                            DispatcherHolder.background,
                        ),
                        ComposeUtilsKt.getViewModelCoroutineScope(viewModel),
                    )
                }
            }
        }
    }
}
