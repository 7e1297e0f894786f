package playlistscreen

/*
 * States of the playlists sheet that a track's context menu opens (add the track to one of the
 * user's playlists, or create one for it).
 */

/** Where the sheet was opened from; it picks the sheet's first states. */
interface PlaylistRepository

/** Opened on a downloaded track: the user's playlists are offered from the local copy first. */
object LocalPlaylistSource : PlaylistRepository

/** Opened from a screen that already shows its content, so the sheet starts there. */
object EmptyLambda : PlaylistRepository

/** Source of the playlist list: the local copy or the backend. */
object LocalSourceState

object RemoteSourceState

/** A value of the sheet's screen state. */
interface ScreenState

enum class ScreenStateValue : ScreenState {
    Default,
    Content,
    /** No playlist was picked: the create-playlist input is shown. */
    Empty,
    Loading,
}

/** The dialog shown over the sheet, following the screen state. */
enum class DialogState {
    NoDialog,
    LoadingDialog,
    EmptyDialog,
}
