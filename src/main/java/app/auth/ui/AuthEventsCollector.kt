package app.auth.ui

import app.session2.LoggedInState
import app.session2.NeedUpdateState
import app.session2.NotLoggedInState
import app.status.UpdateStatus
import kotlin.coroutines.Continuation

/**
 * Takes each result of the first-entry check: a session that needs a newer app version only
 * sets the update status; otherwise the status is cleared and the start screen is announced,
 * HOME for a signed-in user, ONBOARD for the first entry without a session and LOGIN for everyone else.
 */
class AuthEventsCollector(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is NeedUpdateState) {
            viewModel.authState.value = UpdateStatus.NEED_UPDATE
            return
        }
        viewModel.authState.value = UpdateStatus.UP_TO_DATE
        viewModel.events.emit(
            if (state is LoggedInState) Screen.HOME else if (state is NotLoggedInState && state.isNewEntry) Screen.ONBOARD else Screen.LOGIN
        )
    }
}
