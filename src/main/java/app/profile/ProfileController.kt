/*
 * Supplies the profile feature's navigation graphs. The root graph is DispatchLambda's kind 26,
 * built over this controller and the root navigator, and the nested graph is the shared
 * SetupLambda.INSTANCE_2.
 */
package app.profile

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import app.ui2.DispatchLambda
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator
import app.onboard.router.OnboardGenresRouter

/** Profile feature, at the root: profile, paywall, premium activated, help and language dialog. */
class ProfileController : OnboardGenresRouter {
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        DispatchLambda(this, 26, rootGraphNavigator)

    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_2
}
