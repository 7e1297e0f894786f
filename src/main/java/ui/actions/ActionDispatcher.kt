package ui.actions

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import api.AppApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** A feature whose screens are reached from other graphs: it adds no destinations of its own. */
class ActionDispatcher : AppApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_6
}
