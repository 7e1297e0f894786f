package app.flow4

import app.language.PaywallState
import kotlin.coroutines.Continuation

/** Each purchase event into the paywall view model (EventDispatchSuspend), content being the paywall shown before. */
class PurchaseResultHandler(
    private val viewModel: PaywallViewModel,
    private val content: PaywallState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = EventDispatchSuspend(event!!, viewModel, content)
}
