/*
 * Scrolls a ScrollState by an animated delta chosen by axis: targetOne when vertical, otherwise
 * targetTwo. FlingCallback passes y as targetOne and x as targetTwo, so each axis gets its own
 * amount.
 */
package animation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

class ScrollToEdgeCoroutine(
    val vertical: Boolean,
    val scrollState: ScrollState,
    val targetOne: Float,
    val targetTwo: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (vertical) {
            (scrollState as ScrollableState).animateScrollBy(targetOne)
        } else {
            (scrollState as ScrollableState).animateScrollBy(targetTwo)
        }
    }
}
