// Stands in for the minified library bag s9.a_2: Compose runtime's invalidApplier,
// currentCompositeKeyHash and composable lambda factories, RectangleShape, and a checkState.
package s9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** RectangleShape */
    @JvmField val k: Shape = RectangleShape

    /** invalidApplier: the node needs an applier that the composer does not have. */
    @JvmStatic fun i0() {
        throw IllegalStateException("Invalid applier")
    }

    /** currentCompositeKeyHash */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun a0(composer: Composer): Int = composer.compoundKeyHash

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic fun J(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** composableLambdaInstance(key, tracked, block) */
    @JvmStatic fun K(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** checkState */
    @JvmStatic fun G(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
