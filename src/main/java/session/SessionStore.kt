package session

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import feature.FeatureApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** Onboarding feature, at the root: the "go" screen and the choice of genres. */
class SessionStore : FeatureApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        // Its routes ("go", "choose-genres": app.playback6.SwitchLambda 9) stay out with SwitchLambda, left out of the build.
        SetupLambda.INSTANCE_2

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2
}
