/*
 * Recomposes one of two screens from stored arguments. The untyped fields header, body, footer,
 * onEmpty and errorContent carry different values in each mode, and renderContent casts them back.
 * Mode and field contents must therefore always come from the matching constructor.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ContextMenuSheet
import d0.e2_2
import androidx.paging.compose.LazyPagingItems as d_2
import app.model.Playlist
import app.model.Track
import screen.ContentList
import androidx.compose.foundation.lazy.LazyListState as d0_2

// Restart lambda for ContentList (mode 0) and ContextMenuSheet.CollectionScreen (mode 1)
class MusicScreenLambda private constructor(
    private val mode: Int,
    private val header: Any,
    private val body: Any,
    private val footer: Any,
    private val items: d_2,
    private val onBack: () -> Unit,
    private val enabled: Boolean,
    private val onRetry: () -> Unit,
    private val content: (Any?) -> Unit,
    private val onEmpty: Function<*>,
    private val errorContent: Any,
    private val listState: d0_2,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Mode 1 layout: modifier goes to header, track to body, playlist to footer, action to onEmpty
     * and sheetState to errorContent.
     */
    constructor(
        modifier: Modifier,
        track: Track,
        playlist: Playlist,
        items: d_2,
        onBack: () -> Unit,
        enabled: Boolean,
        onRetry: () -> Unit,
        content: (Any?) -> Unit,
        action: (Any?, Any?) -> Unit,
        sheetState: e2_2,
        listState: d0_2,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int
    ) : this(
        1, modifier, track, playlist, items, onBack, enabled, onRetry, content, action, sheetState, listState,
        changedFlags, changedFlags2, defaultFlags
    )

    /**
     * Mode 0 layout: each argument keeps its own field, and ContentList later receives them in
     * this same order.
     */
    constructor(
        enabled: Boolean,
        onBack: () -> Unit,
        onRetry: () -> Unit,
        header: () -> Unit,
        body: () -> Unit,
        footer: () -> Unit,
        onEmpty: () -> Unit,
        errorContent: () -> Unit,
        content: (Any?) -> Unit,
        items: d_2,
        listState: d0_2,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int
    ) : this(
        0, header, body, footer, items, onBack, enabled, onRetry, content, onEmpty, errorContent, listState,
        changedFlags, changedFlags2, defaultFlags
    )

    /**
     * The changed argument is not read. changedFlags with bit 0 set and changedFlags2 each pass
     * through updateChangedFlags, and defaultFlags is passed as stored. If a field holds the wrong
     * type for the mode, the cast throws ClassCastException.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                ContentList(
                    enabled, onBack, onRetry, header as () -> Unit, body as () -> Unit, footer as () -> Unit,
                    onEmpty as () -> Unit, errorContent as () -> Unit, content, items, listState, composer,
                    updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2), defaultFlags
                )
            }
            else -> {
                ContextMenuSheet.CollectionScreen(
                    header as Modifier, body as Track, footer as Playlist, items, onBack, enabled, onRetry, content,
                    onEmpty as (Any?, Any?) -> Unit, errorContent as e2_2, listState, composer,
                    updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2), defaultFlags
                )
            }
        }
    }

    /**
     * Lets Compose call the object as a (Composer, Int) lambda, delegating straight to
     * renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
