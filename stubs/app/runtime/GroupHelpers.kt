// Stands in for a minified library bag: steps of Compose's inline Layout (write the composite key
// hash, run the modifier materializer, close the groups of a Box).
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import layoutinline.InlineLayoutHelpers

object GroupHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        InlineLayoutHelpers.applyKeyHash(hash, composer, key, setter)

    /** Runs the modifier materializer (a composable lambda is invoked as such: it can't be cast to Function3), then opens the content group. */
    @JvmStatic fun invokeSkippableContent(changed: Int, materializer: Any, updater: SkippableUpdater<out Any?>, composer: Composer, groupKey: Int) {
        @Suppress("UNCHECKED_CAST")
        app.ui3.ComposeLayoutHelper.runMaterializer(materializer, updater as SkippableUpdater<Any?>, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /** Closes the Box's groups in order (true: the node); true if tracing. */
    @JvmStatic fun endBoxGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean =
        InlineLayoutHelpers.endBoxGroups(composer, first, second, third, fourth)
}
