// Stand-in for a minified library bag: Compose runtime's currentCompositeKeyHash, invalidApplier and
// composableLambda.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposeSupport {
    @JvmStatic fun currentKeyHash(composer: Composer): Int = s9.a_2.a0(composer)

    @JvmStatic fun invalidApplier() = s9.a_2.i0()

    @JvmStatic fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = s9.a_2.J(composer, key, block)
}
