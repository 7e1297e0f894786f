/*
 * Invoked with no arguments, maps the integer selector to a route name and asks the nested graph
 * navigator to open it; nothing is returned.
 */
package app.albums

import kotlin.jvm.internal.Lambda

import navigation.route.NestedGraphNavigator

import app.onboard.router.OnboardGenresRouter

class PaywallNavigation(
    private val navigator: NestedGraphNavigator,
    private val albumsState: OnboardGenresRouter,
    private val selector: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val entryPoint: String
        // variants 4 and 7 open the profile, all others the paywall
        when (selector) {
            4 -> entryPoint = "profile"
            7 -> entryPoint = "profile"
            else -> entryPoint = "paywall"
        }
        // One shared call serves every selector; only the route string varies.
        navigator.navigate(entryPoint, null)
    }

}
