package session

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import app.playback6.SwitchLambda
import feature.FeatureApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** Onboarding feature, at the root: the "go" screen and the choice of genres. */
class SessionStore : FeatureApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SwitchLambda(9, rootGraphNavigator)

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2
}
