package app.flow4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.MusicRepository
import app.language.PaywallContent
import app.language.PaywallError
import app.language.PaywallLoading
import app.language.PaywallState
import app.session2.GatewayHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.brivarix.hitter_domain.toHitterException

/**
 * The paywall screen: loads the paywall (GET purchase/paywall) into uiState; loadPaywall again is
 * the retry (ViewModelActionReference variant 0). musicRepository is what a store purchase needs.
 */
class PaywallViewModel(
    val gatewayHolder: GatewayHolder,
    val musicRepository: MusicRepository,
) : ViewModel() {
    val uiState = MutableStateFlow<PaywallState>(PaywallLoading.INSTANCE)

    /** The store billing the Google purchase goes through. */
    val billing get() = musicRepository.productDetailsQuery

    init {
        loadPaywall()
    }

    fun loadPaywall() {
        viewModelScope.launch {
            uiState.value = PaywallLoading.INSTANCE
            uiState.value = try {
                PaywallContent(withContext(Dispatchers.IO) { gatewayHolder.gateway.fetchPaywall() })
            } catch (t: Throwable) {
                PaywallError(t.toHitterException())
            }
        }
    }
}
