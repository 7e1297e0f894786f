package compilations.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import liked.LikedMusicContent
import app.model.Compilation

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
     * The type-1 constructor keeps content and callback as functions, and drawContent casts them
     * back to those exact arities.
     */
    constructor(
        tracks: LazyPagingItems<*>,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        isMax: Boolean,
        isMini: Boolean,
        loading: Boolean,
        onPlaylistClick: () -> Unit,
        content: (Any?, Any?) -> Unit,
        callback: () -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(
        1, tracks, onRetry, onDismiss, onItemClick, onItemAction, isMax, isMini, loading, onPlaylistClick, content,
        callback, changed, changed1,
    )

    /**
     * The type-0 constructor stores the compilation in `content`, so that slot holds either a
     * Compilation or a two-argument function depending on type.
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

    /**
     * The incoming flags are ignored; the stored changed and changed1 are reused on every call.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        drawContent(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawContent(`$composer`: Composer, `$dirty`: Int) {
        // Bit 0 is forced on in the first flag word only; changed1 passes through
        // updateChangedFlags without any extra bit.
        if (type == 0)
            Content(
                content as Compilation,
                `$noName_0`,
                isMax,
                isMini,
                loading,
                onRetry,
                onDismiss,
                onPlaylistClick,
                onItemClick,
                onItemAction,
                callback as (Any?) -> Unit,
                `$composer`,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
            )
        else
            LikedMusicContent(
                `$noName_0`,
                onRetry,
                onDismiss,
                onItemClick,
                onItemAction,
                isMax,
                isMini,
                loading,
                onPlaylistClick,
                content as (Any?, Any?) -> Unit,
                callback as () -> Unit,
                `$composer`,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
            )
    }
}
