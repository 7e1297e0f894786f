// Stand-in for a minified library bag: the step of Compose's inline Layout that runs the modifier
// materializer of a new node and opens the content group, then the next replaceable group.
package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object ContentGroupHelper {
    @JvmStatic
    fun setLambda(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any?>, composer: Composer, groupKey: Int, nextKey: Int) {
        app.ui3.ComposeLayoutHelper.runMaterializer(materializer, updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
        composer.startReplaceableGroup(nextKey)
    }
}
