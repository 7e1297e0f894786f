package session

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import feature.FeatureApi
import navigation.route.DestinationBuilder
import navigation.route.composable
import onboarding.OnboardingScreens
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** Onboarding feature, at the root: the "go" screen and the choice of genres. */
class SessionStore : FeatureApi {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        // Its routes, as app.playback6.SwitchLambda 9 registers them.
        { builder: DestinationBuilder ->
            builder.composable("go", content = composableLambdaInstance(-1204662632, true, OnboardingScreens(rootGraphNavigator, 2)))
            builder.composable("choose-genres", content = composableLambdaInstance(-191466623, true, OnboardingScreens(rootGraphNavigator, 3)))
        }

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2
}
