/*
 * Wraps the compilation details screen as a restartable (Composer, Int) callback. The public
 * constructor captures the compilation, its paged tracks, three screen flags and the callbacks.
 * Each call composes CompilationDetailsContent from them inside composeIn.
 */
package compilations.screen

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.grid.screens.composeIn
import app.model.Compilation
import app.model.PlayableContent

// Recomposition restart lambda for two content composables; `type` selects which one.
class ContentLambda private constructor(
    val type: Int,
    val `$noName_0`: LazyPagingItems<*>,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onItemAction: (Any?) -> Unit,
    val isMax: Boolean,
    val isMini: Boolean,
    val loading: Boolean,
    val onPlaylistClick: () -> Unit,
    val content: Any,
    val callback: Function<*>,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {

    /**
     * This is the only public constructor. It fixes `type` to 0, stores the compilation in
     * `content` and the last callback in `callback`, so the casts in drawContent match.
     */
    constructor(
        compilation: Compilation,
        tracks: LazyPagingItems<*>,
        isMax: Boolean,
        isMini: Boolean,
        loading: Boolean,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
        onPlaylistClick: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        callback: (Any?) -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(
        0, tracks, onRetry, onDismiss, onItemClick, onItemAction, isMax, isMini, loading, onPlaylistClick,
        compilation, callback, changed, changed1,
    )

    override operator fun invoke(p1: Composer, p2: Int) {
        drawContent(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawContent(composer: Composer, `$dirty`: Int) {
        // The ordinary composable takes its own flags: changed and changed1 are not handed on.
        if (type == 0)
            // The items are cast to LazyPagingItems<PlayableContent> without a runtime check of
            // the element type, so a list of other items would fail only when an item is read.
            composeIn(composer) { CompilationDetailsContent(
                content as Compilation,
                `$noName_0` as LazyPagingItems<PlayableContent>,
                isMax,
                isMini,
                loading,
                onRetry,
                onDismiss,
                onPlaylistClick,
                onItemClick,
                onItemAction,
                callback as (Any?) -> Unit,
            ) }
        else
            throw IllegalArgumentException("ContentLambda kind $type is left out of the build: see ContentLambda.lib.kt")
    }
}
