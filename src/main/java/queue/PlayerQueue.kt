package queue

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import app.player.api.PlayerCallback
import navigation.route.GraphFactory
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** The player feature (its API, PlayerCallback): its screens are reached from other graphs, it adds no destinations of its own. */
class PlayerQueue : GraphFactory, PlayerCallback {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_6
}
