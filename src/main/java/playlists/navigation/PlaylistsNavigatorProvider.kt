/*
 * Supplies the playlists feature's graph builders.
 */
package playlists.navigation

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import app.ui2.DispatchLambda
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** Playlists feature: one playlist, its add dialog, rename dialog and track menu. */
class PlaylistsNavigatorProvider : PlaylistRoutes() {
    /**
     * Both arguments are ignored, and every call returns the same shared SetupLambda.
     */
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2

    /**
     * Each call builds a new DispatchLambda bound to this provider, kind 19 and the given
     * navigator. composeModifier is not used.
     */
    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        DispatchLambda(this, 19, nestedGraphNavigator)
}
