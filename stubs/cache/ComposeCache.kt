// Stands in for a minified library bag: the Compose runtime's composable-lambda factories
// (rememberComposableLambda / composableLambdaInstance), with the tracked flag on.
package cache

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposeCache {
    /** composableLambda(composer, key, tracked = true, block): remembered in the composition. */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** composableLambdaInstance(key, tracked, block): created once, outside a composition. */
    @JvmStatic fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    @JvmStatic fun lambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    /** currentCompositeKeyHash of the composer (the inlined Layout's key hash). */
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Int = s9.a_2.a0(composer)

    @JvmStatic fun invalidApplier() = s9.a_2.i0()

    /** currentCompositeKeyHash under its other minified name. */
    @JvmStatic fun currentKeyHash(composer: Composer): Int = s9.a_2.a0(composer)

    /** RectangleShape, the default shape of border/background. */
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
