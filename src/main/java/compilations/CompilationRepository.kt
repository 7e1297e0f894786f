/*
 * Provides the compilations feature's two navigation graph builders through LegacyApi, both chosen
 * without reading the modifier argument.
 */
package compilations

import androidx.compose.ui.Modifier
import app.albums.SetupLambda
import app.ui2.DispatchLambda
import app.legacy.LegacyApi
import navigation.route.NestedGraphNavigator
import navigation.route.RootGraphNavigator

/** Compilations feature: the details of one compilation. */
class CompilationRepository : LegacyApi {
    /**
     * Ignores both arguments and returns the same shared lambda on every call.
     */
    override fun createRootGraph(composeModifier: Modifier?, rootGraphNavigator: RootGraphNavigator): Function1<*, *> =
        SetupLambda.INSTANCE_6

    /**
     * Builds a new DispatchLambda on each call, holding this repository, kind 7 and the given
     * nested navigator.
     */
    override fun createNestedGraph(composeModifier: Modifier?, nestedGraphNavigator: NestedGraphNavigator): Function1<*, *> =
        DispatchLambda(this, 7, nestedGraphNavigator)
}
