package app.flow4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.MusicRepository
import app.flow.SyncRequestHandler
import app.language.ContentState
import app.language.PaywallContent
import app.language.PaywallError
import app.language.PaywallLoading
import app.language.PaywallState
import app.session2.GatewayHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.brivarix.hitter_domain.toHitterException

/**
 * The paywall screen: loads the paywall (GET purchase/paywall) into uiState; loadPaywall again is
 * the retry (ViewModelActionReference variant 0). A purchase (PurchaseBlock over billing) and a
 * restore (RestoreBlock, the header and profile sync of musicRequestHandler) report their outcome
 * as events: ContentEmpty done, ContentIdle nothing happened, ContentError failed.
 */
class PaywallViewModel(
    val gatewayHolder: GatewayHolder,
    val musicRepository: MusicRepository,
    val musicRequestHandler: SyncRequestHandler,
) : ViewModel(), ContentHost {
    val uiState = MutableStateFlow<PaywallState>(PaywallLoading.INSTANCE)
    override val state get() = uiState
    override val events = MutableSharedFlow<ContentState>()

    /** What a store purchase goes through: the billing flow, the purchase API and the profile. */
    val billing: MusicRepository get() = musicRepository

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
