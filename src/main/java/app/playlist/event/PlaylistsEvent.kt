package app.playlist.event

/** One-shot messages of a track's context menu, each shown once (as a snackbar). */
enum class PlaylistsEvent {
    PLAYING_NEXT,
    BLOCKED_BY_AD,
    ADDED_TO_QUEUE,
    DOWNLOAD_REMOVED,
    DOWNLOAD_STARTED,
    PLAYLIST_CREATED,
    REQUEST_FAILED,
    TRACK_ADDED,
}
