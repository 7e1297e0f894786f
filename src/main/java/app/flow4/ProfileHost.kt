package app.flow4

import app.language.PaymentState
import app.language.ProfileState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** What the profile reducers (LoginResultSuspend, StatusUpdateSuspend, ResultDispatchSuspend) update. */
interface ProfileHost {
    val state: MutableStateFlow<ProfileState>
    val loading: MutableStateFlow<Boolean>
    val events: MutableSharedFlow<PaymentState>
}
