/*
 * Calls the navHost composable again with the stored controller, graph, modifier and defaults,
 * using the caller's composer. Every kind value leads to the same call.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import navhost.NavHostComposables

class NavGraphContentLambda(
    val navController: NavHostController,
    val navGraph: NavGraph,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
): Lambda<Unit>(2), Function2<Composer, Int, Unit>
{
    override fun invoke(p1: Composer, p2: Int)
    {
        when (kind)
        {
            // The stored changed flags, not p2, are forwarded, with the lowest bit forced on.
            0 -> NavHostComposables.navHost(navController, navGraph, modifier, p1, changed or 1, defaults)
            1 -> NavHostComposables.navHost(navController, navGraph, modifier, p1, changed or 1, defaults)
            else -> NavHostComposables.navHost(navController, navGraph, modifier, p1, changed or 1, defaults)
        }
    }
}
