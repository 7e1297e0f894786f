package app.flow4

import app.language.ContentState
import app.language.PaymentState
import app.language.PaywallState
import app.language.ProfileState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** What the profile reducers (LoginResultSuspend, StatusUpdateSuspend, ResultDispatchSuspend) update. */
interface ProfileHost {
    val state: MutableStateFlow<ProfileState>
    val loading: MutableStateFlow<Boolean>
    val events: MutableSharedFlow<PaymentState>
}

/** What the paywall reducers (EventDispatchSuspend, EventHandlerSuspend, ObserveStateSuspend) update. */
interface ContentHost {
    val state: MutableStateFlow<PaywallState>
    val events: MutableSharedFlow<ContentState>
}
