package actions

import navigation.route.GraphFactory
import navigation.route.NestedGraphNavigator

/** Kind 9: a screen of the playlists graph opens the paywall of the profile feature. */
class BoundAction(private val navigator: NestedGraphNavigator, private val profileFeature: GraphFactory, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.rootNavigator.navigate("paywall")
    }
}
