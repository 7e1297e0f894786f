// Stands in for a minified library bag: steps of Compose's inline Layout as the compiler plugin
// expands it (write the composite key hash, run the modifier materializer, close the groups).
@file:Suppress("UNCHECKED_CAST")

package layoutinline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object InlineLayoutHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }

    /** Runs the materializer, then opens the content group. */
    @JvmStatic fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any?>, composer: Composer, groupKey: Int) {
        (materializer as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /** Closes groups in order (true: the node, false: a replaceable group); true if tracing. */
    @JvmStatic fun endBoxGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        endGroups(composer, first, second, third, fourth)

    @JvmStatic fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean): Boolean =
        endGroups(composer, first, second)

    private fun endGroups(composer: Composer, vararg nodes: Boolean): Boolean {
        for (node in nodes) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
        return androidx.compose.runtime.isTraceInProgress()
    }
}
