package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Callbacks of the main search that read or reset a state, created once and remembered by the
 * caller: [kind] 21 and 23 give the height of the top bar (the padding above the content), 22
 * closes the track menu.
 */
object i1_2 {
    @JvmStatic
    fun e(state: MutableState<Any?>, kind: Int, composer: Composer): Any {
        val callback: () -> Any? = when (kind) {
            22 -> { { state.value = Pair(false, null) } }
            else -> { { state.value as Dp } }
        }
        composer.updateRememberedValue(callback)
        return callback
    }

    /**
     * The minified library step of an inline Row: runs the node's modifier materializer, then opens
     * the content group and the row content's own group.
     */
    @JvmStatic
    fun v(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int, innerKey: Int) {
        @Suppress("UNCHECKED_CAST")
        val skippable = if (updater is app.compose.lambda.ComposerUpdater) androidx.compose.runtime.SkippableUpdater<Any?>(updater.composer)
            else updater as androidx.compose.runtime.SkippableUpdater<Any?>
        app.ui3.ComposeLayoutHelper.runMaterializer(materializer, skippable, composer, changed)
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(innerKey)
    }
}
