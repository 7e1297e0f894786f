package playlistcallbacks

import navigation.route.GraphFactory
import navigation.route.NestedGraphNavigator

/**
 * Kind 1: the playlist screen's "add tracks": opens the search feature's add-to-playlist screen
 * (route search/addToPlaylist/{playlistId}) for the playlist with the given id.
 */
class RouterModelAction(private val navigator: NestedGraphNavigator, private val searchFeature: GraphFactory, private val kind: Int) : (String) -> Unit {
    override fun invoke(playlistId: String) {
        navigator.rootNavigator.navigate("search/addToPlaylist/$playlistId")
    }
}
