package animation

import kotlinx.coroutines.CoroutineScope

// Asks the owner's requester to bring the element into view.
class CollectUpdatesCoroutine(
    private val owner: FocusableElementNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null rectangle asks for the element's whole bounds to be brought into view.
        owner.bringIntoViewRequester.bringIntoView(null)
    }
}
