/*
 * Either navigates to one album or registers the album screens, depending on selector. Selector 0
 * treats the argument as an album id, e.g. "42" becomes "albums/42", resolves it through
 * childRoute and navigates the root controller with albumsNavOptions. Any other selector treats
 * the argument as a DestinationBuilder and adds the liked-albums and per-album destinations.
 */
package app.albums

import c4.v_2

import kotlin.jvm.internal.Lambda

import animation.ComposeLambda

import navigation.route.DestinationBuilder
import navigation.route.NestedGraphNavigator
import navigation.route.composable
import app.albums.FeatureNavGraph as AlbumDetailLambda

class AlbumsNavGraph(
    private val navigator: NestedGraphNavigator,
    private val albumsState: RootGraphNavigatorFactory,
    private val selector: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (selector) {
            0 -> {
                val albumId = p0 as String
                val route = "albums/" + albumId
                val controllerHolder = navigator.rootNavigator
                try {
                    val resolvedRoute = navigator.childRoute(route)
                    // A Throwable thrown by this navigate call, not only one from childRoute, also
                    // leads to the retry with the raw route.
                    controllerHolder.navController.navigate(resolvedRoute, rc.e_2.U1(albumsNavOptions))
                } catch (e: Throwable) {
                    // fall back to the unresolved route
                    controllerHolder.navController.navigate(route, rc.e_2.U1(albumsNavOptions))
                }
            }

            else -> {
                val nestedGraph = p0 as DestinationBuilder
                nestedGraph.composable("albums/liked", content = s9.a_2.K(-787377693, ComposeLambda(navigator, 3, albumsState), true))
                val albumIdArgument = oc.a_2.c0("album_id", v_2.w)
                nestedGraph.composable("albums/{album_id}",
                    arguments = oc.a_2.X(albumIdArgument),
                    content = s9.a_2.K(-292973862, AlbumDetailLambda(navigator, 0), true)
                )
            }
        }
    }

}
