package playlistcallbacks

import navigation.route.NestedGraphNavigator

/**
 * A step back in the playlists graph, bound to its navigator: kind 1 after the shown playlist was
 * deleted, kind 2 when the create-playlist dialog is dismissed.
 */
class RouterAction(private val navigator: NestedGraphNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.rootNavigator.navController.popBackStack()
    }
}
