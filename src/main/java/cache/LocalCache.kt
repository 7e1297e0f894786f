package cache

import androidx.compose.ui.Modifier
import app.albums.FeatureNavGraph
import app.albums.SetupLambda
import navigation.route.DestinationBuilder
import shared.SharedApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import navigation.route.composable

/** Search tab: the search screen and adding found tracks to a playlist. */
class LocalCache : SharedApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        { builder: DestinationBuilder ->
            builder.composable("search") { FeatureNavGraph(nestedGraphNavigator, 9).buildContent(it) }
            // The add-to-playlist route (app.playback6.SwitchLambda 17) stays out with SwitchLambda, left out of the build.
        }
}
