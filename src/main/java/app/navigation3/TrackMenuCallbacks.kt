package app.navigation3

import navigation.route.NestedGraphNavigator

/** Closes a dialog of a tab (kind 3 the rename dialog, 4 the track menu): back to the screen under it. */
class TrackMenuCallbacks(
    private val navigator: NestedGraphNavigator,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.rootNavigator.navController.popBackStack()
    }
}
