package common

import app.model.Playlist
import navigation.route.GraphFactory
import navigation.route.NestedGraphNavigator
import playlists.navigation.PlaylistRoutes

/**
 * Kind 15: a playlist was created in the create-playlist dialog: the dialog closes and the new
 * playlist opens (route playlist/{key_playlistId} of the playlists graph).
 */
class TripleAction(
    private val navigator: NestedGraphNavigator,
    private val routes: PlaylistRoutes,
    private val searchFeature: GraphFactory,
    private val kind: Int,
) : (Playlist) -> Unit {
    override fun invoke(playlist: Playlist) {
        navigator.rootNavigator.navController.popBackStack()
        navigator.navigate("playlist/${playlist.id}")
    }
}
