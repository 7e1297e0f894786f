// Stand-in for a minified library bag of the Compose runtime and UI: the groups a desugared
// layout opens and closes around its node, and remembered snackbar and interaction states.
@file:Suppress("UNCHECKED_CAST")

package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.compose.lambda.ComposerUpdater

object ComposeGroups {
    /** The node's composite key hash, written when it is new or changed. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as Function2<Any?, Int, Unit>)
    }

    /** Runs the modifier's materializer on the node, then opens the content group. */
    @JvmStatic
    fun materializeModifier(changed: Int, materializer: Function3<*, *, *, *>, updater: ComposerUpdater, composer: Composer, groupKey: Int) {
        ComposeLayoutHelper.runMaterializer(materializer, SkippableUpdater(updater.composer), composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /** Closes the content group, the node and the two layout groups; tells whether a trace runs. */
    @JvmStatic
    fun endColumnGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return androidx.compose.runtime.isTraceInProgress()
    }

    @JvmStatic
    fun rememberSnackbarHostState(composer: Composer): SnackbarHostState =
        SnackbarHostState().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
