/*
 * Supplies the search tab's navigation graphs: a root graph builder and a nested graph holding the
 * search route.
 */
package cache

import androidx.compose.ui.Modifier
import app.albums.FeatureNavGraph
import app.albums.SetupLambda
import app.playback6.SwitchLambda
import navigation.route.DestinationBuilder
import shared.SharedApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import navigation.route.composable

/** Search tab: the search screen and adding found tracks to a playlist. */
class LocalCache : SharedApi {
    /**
     * Runs SetupLambda.INSTANCE_2 first, then SwitchLambda kind 17 with the root navigator, both
     * on the same builder.
     */
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        { builder: DestinationBuilder ->
            SetupLambda.INSTANCE_2(builder)
            SwitchLambda(17, rootGraphNavigator).invoke(builder)
        }

    /**
     * Registers the "search" route, whose content comes from FeatureNavGraph kind 9 with the
     * nested navigator.
     */
    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        { builder: DestinationBuilder ->
            builder.composable("search") { FeatureNavGraph(nestedGraphNavigator, 9).buildContent(it) }
        }
}
