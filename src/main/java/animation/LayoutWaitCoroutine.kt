/*
 * Runs MarqueeLoop in MarqueeContext only when count is positive; zero or negative counts return
 * without animating.
 */
package animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LayoutWaitCoroutine(
    val owner: MarqueeNode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.count > 0) {
            withContext(MarqueeContext, MarqueeLoop(owner))
        }
    }
}
