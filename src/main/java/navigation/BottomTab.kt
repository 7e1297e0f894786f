package navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A tab of the root screen's bottom bar. Its route is a nested graph of the root graph (opened at
 * [startDestination]) or, without one, a screen of the root graph; a highlighted tab stands out in
 * the accent colour.
 */
class BottomTab(
    val route: String,
    val startDestination: String?,
    @DrawableRes val icon: Int,
    @DrawableRes val activeIcon: Int,
    @StringRes val title: Int,
    val highlighted: Boolean,
) {
    /** The route the tab's click (DispatchTask kind 12, as NavigationRequest) opens. */
    val destination: String get() = route
}
