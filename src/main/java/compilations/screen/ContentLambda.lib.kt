package compilations.screen

import liked.LikedMusicContent

/**
 * Type 1 of ContentLambda and its constructor as the first commit has them, moved here from
 * ContentLambda.kt with their lines unchanged and left out of the build (build-excludes.txt): it
 * restarts liked.LikedMusicContent(tracks, onRetry, onDismiss, onItemClick, onItemAction, three
 * flags, onPlaylistClick, a two-argument content and a callback), which exists nowhere in the
 * project or its libraries under any name or in that shape (the built liked-tracks screen,
 * likedmusic.LikedTracksScreen, takes only onNavigate), and nothing constructs the lambda to tell
 * what it draws.
 */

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

    // drawContent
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
