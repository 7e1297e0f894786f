package clicks

import androidx.navigation.navOptions
import navigation.BottomTab
import navigation.route.RootGraphNavigator

/**
 * The click of a bottom bar tab (kind 12): opens the tab's graph, or its screen for a tab without
 * one, keeping one copy of it on the back stack.
 */
class ClickAction(
    private val navigator: RootGraphNavigator,
    private val kind: Int,
    private val tab: BottomTab,
) : () -> Unit {
    override fun invoke() {
        navigator.navigate(tab.route, navOptions { launchSingleTop = true })
    }
}
