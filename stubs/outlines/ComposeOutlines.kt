// Stand-in for a minified library bag: the pieces of Compose UI's inlined Layout (key hash update,
// modifier materialization, closing the layout's groups and node).
package outlines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import nodes.LayoutNodes

object ComposeOutlines {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, nodeHash: Int, setter: Function2<*, *, *>) =
        LayoutNodes.updateCompositeKeyHash(hash, composer, nodeHash, setter)

    @JvmStatic fun materialize(changed: Int, content: Function3<*, *, *, *>, updater: SkippableUpdater<Any>, composer: Composer, groupKey: Int) =
        LayoutNodes.materialize(changed, content, updater, composer, groupKey)

    @JvmStatic fun closeNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        LayoutNodes.endLayoutsTracing(composer, first, second, third, fourth)
}
