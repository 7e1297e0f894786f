// Stands in for a minified library bag of the Compose runtime: currentCompositeKeyHash and
// invalidApplier (the error raised when a node is emitted without an Applier).
package app.runtime

import androidx.compose.runtime.Composer

object CompositionHelpers {
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Int = s9.a_2.a0(composer)

    @JvmStatic fun invalidApplier(): Unit = s9.a_2.i0()
}
