/*
 * Bundles the arguments of an album or playlist screen so its composable can run later through
 * invoke. The secondary constructors fill loosely typed primary slots and set kind, 0 for Album
 * and 1 for Playlist; Content casts each slot back to the type its screen expects and calls
 * app.grid.screens.Content or app.screens.Content.
 */
package app.grid.screens

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.items.ItemProvider
import app.model.Album
import app.model.AlbumItem
import app.model.LikeState
import app.model.Playlist
import app.model.Track
import androidx.compose.material3.SnackbarHostState

/**
 * Slots are typed as Any or generic lambdas so both screens share one shape; which value sits in a
 * slot depends on the constructor, not on the slot name.
 */
class ScreenContent(
    val kind: Int,
    val owner: Any,
    val params: ItemProvider,
    val content: Any,
    val isLoading: Boolean,
    val isError: Boolean,
    val isEmpty: Boolean,
    val onRetry: () -> Unit,
    val onLoad: () -> Unit,
    val onBack: () -> Unit,
    val onClick: () -> Unit,
    val onRefresh: () -> Unit,
    val onTrack: (Any) -> Unit,
    val onItem: (Any) -> Unit,
    val onPlay: (Any) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Album arguments are placed by position: onPlay goes to onClick, onClick to onRefresh,
     * onRemove to onItem and onItem to onPlay, and Content reads them back in that order. onRetry
     * is cast to () -> Unit, which succeeds since both are Function0 at runtime, and Content casts
     * it back to () -> LikeState.
     */
    constructor(
        album: Album, state: ItemProvider,
        snackbarHostState: SnackbarHostState,
        isLoading: Boolean, isError: Boolean, isEmpty: Boolean,
        onRetry: () -> LikeState, onLoad: () -> Unit,
        onBack: () -> Unit, onPlay: () -> Unit, onClick: () -> Unit,
        onTrack: (Any) -> Unit, onRemove: (Any) -> Unit, onItem: (Any) -> Unit,
        changedFlags: Int, changedFlags1: Int
    ) : this(
        0, album, state, snackbarHostState, isLoading, isError, isEmpty, onRetry as () -> Unit, onLoad,
        onBack, onPlay, onClick, onTrack, onRemove, onItem, changedFlags, changedFlags1
    )

    /**
     * Playlist variant. The rename lambda is stored in content, and onDelete is stored in
     * onClick.
     */
    constructor(
        playlist: Playlist, state: ItemProvider,
        onRetry: () -> Unit, onLoad: () -> Unit,
        onBack: () -> Unit, onTrack: (Any) -> Unit,
        onItem: (Any) -> Unit, isLoading: Boolean,
        isError: Boolean, isEmpty: Boolean, onDelete: () -> Unit,
        content: (String, String?) -> Unit, onRefresh: () -> Unit, onPlay: (Any) -> Unit,
        changedFlags: Int, changedFlags1: Int
    ) : this(
        1, playlist, state, content, isLoading, isError, isEmpty, onRetry, onLoad,
        onBack, onDelete, onRefresh, onTrack, onItem, onPlay, changedFlags, changedFlags1
    )

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, changed: Int) {
        // The casts throw ClassCastException unless the slots hold the types the kind expects, so
        // a direct primary-constructor call must pair kind with matching objects; any kind other
        // than 0 takes the playlist path.
        when (kind) {
            // The changed argument is never read, nor are the stored flag words: the ordinary
            // composables take their own.
            0 -> composeIn(composer) { app.grid.screens.Content(
                owner as Album, params as LazyPagingItems<AlbumItem>, content as SnackbarHostState,
                isLoading, isError, isEmpty, onRetry as () -> LikeState, onLoad,
                onBack, onClick, onRefresh, onTrack, onItem, onPlay,
            ) }

            else -> composeIn(composer) { app.screens.Content(
                owner as Playlist, params as LazyPagingItems<Track>,
                onRetry, onLoad, onBack, onTrack,
                onItem, isLoading, isError, isEmpty,
                onClick, content as (String, String?) -> Unit, onRefresh, onPlay,
            ) }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
