package cache

import androidx.compose.ui.Modifier
import app.albums.FeatureNavGraph
import app.albums.SetupLambda
import navigation.route.DestinationBuilder
import shared.SharedApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import navigation.route.composable
import playlists.navigation.AddToPlaylistScreen
import playlists.navigation.NavArgumentLambdas

/** Search tab: the search screen and adding found tracks to a playlist. */
class LocalCache : SharedApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        { builder: DestinationBuilder ->
            SetupLambda.INSTANCE_2(builder)
            // The add-to-playlist route, as app.playback6.SwitchLambda 17 registers it.
            DestinationBuilder.addDestination(
                builder, "search/addToPlaylist/" + "{playlistId}", listOf(oc.a_2.c0("playlistId", NavArgumentLambdas.ID_ARGUMENT)),
                AddToPlaylistScreen.content, 4,
            )
        }

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        { builder: DestinationBuilder ->
            builder.composable("search") { FeatureNavGraph(nestedGraphNavigator, 9).buildContent(it) }
        }
}
