package navigation

import app.ui2.DispatchLambda
import navigation.route.DestinationBuilder
import navigation.route.RootGraphNavigator

/** Root graph of the start feature: the splash screen, the start destination of the app. */
class RootComposeNavigator(
    private val factory: ComposeNavigatorFactory,
    private val rootGraphNavigator: RootGraphNavigator,
) : (DestinationBuilder) -> Unit {
    override fun invoke(builder: DestinationBuilder) {
        DispatchLambda(factory, 24, rootGraphNavigator).invoke(builder)
    }
}
