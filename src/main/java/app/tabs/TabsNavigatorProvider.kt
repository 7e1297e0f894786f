/*
 * Supplies navigation graphs: the root graph is the shared lambda SetupLambda.INSTANCE_2, and the
 * nested graph is a lambda that registers two composable routes on the DestinationBuilder it is
 * given.
 */
package app.tabs

import androidx.compose.ui.Modifier
import app.albums.FeatureNavGraph
import app.albums.SetupLambda
import navigation.route.DestinationBuilder
import app.onboard.api.OnboardGenresApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import navigation.route.composable

/** My music tab: the user's music and the liked tracks. */
class TabsNavigatorProvider : OnboardGenresApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2

    /**
     * Each route builds a new FeatureNavGraph with the nested navigator when it is composed: kind
     * 6 for my_music and 5 for liked_music. The modifier is not used.
     */
    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        { builder: DestinationBuilder ->
            builder.composable("my_music") { FeatureNavGraph(nestedGraphNavigator, 6).buildContent(it) }
            builder.composable("liked_music") { FeatureNavGraph(nestedGraphNavigator, 5).buildContent(it) }
        }
}
