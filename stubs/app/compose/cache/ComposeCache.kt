// Stands in for a minified library bag: the Compose runtime's composable-lambda factories
// (rememberComposableLambda / composableLambdaInstance), with the tracked flag on.
package app.compose.cache

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposeCache {
    /** Composer.Empty: the value of a slot that holds nothing yet. */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** composableLambda(composer, key, tracked = true, block): remembered in the composition. */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** composableLambdaInstance(key, tracked, block): created once, outside a composition. */
    @JvmStatic fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    @JvmStatic fun lambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
}
