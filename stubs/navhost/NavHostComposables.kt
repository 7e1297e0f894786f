// Stands in for a minified navigation-compose bag: NavHost(navController, graph, modifier) in its
// desugared form (composer, changed, defaults; default bit 4 = modifier), as its restart lambda calls it.
package navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavHostComposables {
    @JvmStatic
    fun navHost(navController: NavHostController, graph: NavGraph, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            NavHost(navController, graph, if (defaults and 4 != 0 || modifier == null) Modifier else modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
