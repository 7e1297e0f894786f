/*
 * Holds the profile screen's state in the three ProfileHost flows, which the profile reducers
 * write. Two sources set the profile. Every non-null profile the store emits becomes
 * ProfileContent, and loadProfile feeds each result of syncUseCase to LoginResultSuspend. Both
 * collections run in viewModelScope and stop when the view model is cleared.
 */
package app.flow4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.SyncUseCase
import app.language.PaymentState
import app.language.ProfileContent
import app.language.ProfileLoading
import app.language.ProfileState
import app.playlist.events.ConnectivityMonitor
import app.session2.RepositoryHolder
import app.session2.SessionDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The profile screen: shows the signed-in subscriber's profile kept by the store, refreshes it from
 * the backend (loadProfile), unsubscribes and logs out (ViewModelActionReference variants 1 and 2).
 */
class UserProfileViewModel(
    val repositoryHolder: RepositoryHolder,
    val syncUseCase: SyncUseCase,
    val sessionDeps: SessionDependencies,
    val store: ConnectivityMonitor,
) : ViewModel(), ProfileHost {
    override val state = MutableStateFlow<ProfileState>(ProfileLoading.INSTANCE)
    override val loading = MutableStateFlow(false)
    /**
     * No replay and no buffer: an event emitted while nobody collects is dropped.
     */
    override val events = MutableSharedFlow<PaymentState>()

    val profileState: StateFlow<ProfileState> get() = state

    init {
        // filterNotNull keeps the last shown state when the store emits null, instead of resetting
        // it.
        store.flow.filterNotNull().onEach { state.value = ProfileContent(it) }.launchIn(viewModelScope)
        loadProfile()
    }

    fun loadProfile() {
        // onEach sits upstream of flowOn, so LoginResultSuspend also runs on IO. Each call to
        // loadProfile starts another collection without cancelling the earlier one.
        flow { syncUseCase().collect { emit(it) } }
            .onEach { LoginResultSuspend(it, this) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
