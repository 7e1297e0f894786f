// Stands in for a minified library bag: the Compose runtime's composable-lambda factories
// (rememberComposableLambda / composableLambdaInstance), with the tracked flag on.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposeCache {
    /** The shape of a plain (unrounded) background. */
    @JvmField val shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** The same plain shape, as the downloaded screen's card background reads it. */
    @JvmField val backgroundShape: androidx.compose.ui.graphics.Shape = shape

    /** composableLambda(composer, key, tracked = true, block): remembered in the composition. */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** composableLambdaInstance(key, tracked, block): created once, outside a composition. */
    @JvmStatic fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    @JvmStatic fun lambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    /** Compose foundation's internal LazyList (LazyColumn/LazyRow body), desugared; see LazyListCall. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LazyList(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        content: Function1<*, Unit>, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = LazyListCall.LazyList(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
        horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
        content as Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>, composer, changed, changed1, changed2,
    )
}
