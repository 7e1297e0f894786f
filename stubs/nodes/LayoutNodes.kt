// Stand-in for a minified library bag: the pieces of compose ui's inlined Layout (key hash update,
// modifier materialization, closing a layout's groups and node).
@file:Suppress("UNCHECKED_CAST")

package nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object LayoutNodes {
    /** Stores the composite key hash and writes it to the node. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, nodeHash: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(nodeHash, setter as Any?.(Int) -> Unit)
    }

    /** Materializes the node's modifier and opens the content group under groupKey. */
    @JvmStatic
    fun materialize(
        changed: Int,
        content: Function3<*, *, *, *>,
        updater: SkippableUpdater<Any>,
        composer: Composer,
        groupKey: Int,
    ) {
        if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(updater, composer, changed)
        else (content as Function3<SkippableUpdater<Any>, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /** Closes one layout: each flag ends a node (true) or a group (false), in order. */
    @JvmStatic
    fun endLayouts(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** endLayouts, then whether tracing is on (so the caller ends its trace event). */
    @JvmStatic
    fun endLayoutsTracing(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean {
        endLayouts(composer, first, second, third, fourth)
        return androidx.compose.runtime.isTraceInProgress()
    }
}
