package playlists.navigation

import navigation.route.GraphFactory

/**
 * The playlists feature's navigation: its graphs and the routes of the dialogs it opens over a
 * playlist (rename, track menu).
 */
abstract class PlaylistRoutes : GraphFactory {

    /** Route of the rename dialog for one playlist and its current name. */
    fun renameRoute(playlistId: String, playlistName: String): String = "playlist/rename/$playlistId/$playlistName"

    /** Route of the menu of one track of a playlist. */
    fun trackRoute(playlistId: String, trackId: String): String = Companion.trackRoute(playlistId, trackId)

    companion object {
        fun trackRoute(playlistId: String, trackId: String): String = "playlist/track/$playlistId/$trackId"
    }
}
