@file:OptIn(KoinInternalApi::class)

package root_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import androidx.navigation.NavOptions
import app.playlist.events.Router
import app.compose.lambda.ComposeLambda
import app.settings.LanguageViewModel
import kotlinx.coroutines.flow.StateFlow
import navigation.state.NavigationScreenState
import kz.brivarix.music.R
import kz.brivarix.player_service.screen.PlayerBottomBar
import org.koin.androidx.compose.koinViewModel
import navigation.BottomTab
import navigation.route.DestinationBuilder
import navigation.route.GraphFactory
import navigation.route.NestedGraphNavigator
import navigation.route.NestedGraphRoute
import navigation.route.RootGraphNavigator
import org.koin.compose.getKoin
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

/** The tabs of the bottom bar: three nested graphs, and the paywall for a subscriber who is not premium. */
private val tabs = listOf(
    BottomTab("home", "home_overview", R.drawable.icon_hitter_gradient_24px, R.drawable.icon_hitter_gradient_24px, R.string.tab_home, false),
    BottomTab("search", "search", R.drawable.icon_search_24px, R.drawable.icon_search_24px, R.string.title_search, false),
    BottomTab("my_music", "my_music", R.drawable.icon_collection_24px, R.drawable.icon_collection_24px, R.string.tab_my_music, false),
)
private val premiumTab = BottomTab("paywall", null, R.drawable.icon_premuim_24px, R.drawable.icon_premuim_24px, R.string.tab_premium, true)

/**
 * The app's root screen: one NavHost that starts at the splash screen, holding the root graph and
 * one nested graph per tab, each built from every feature navigation Koin holds, and the player
 * screen; under it the mini player and the bottom bar, shown while a tab is open.
 */
@Composable
fun NavigationScreen() {
    val navController = rememberNavController()
    val koin = getKoin()
    val features = remember(koin) { koin.graphFactories() }
    val rootNavigator = remember(navController) {
        RootGraphNavigator(
            navController,
            (tabs + premiumTab).map { it.route }.toSet(),
            tabs.map { NestedGraphRoute(it.route, it.startDestination) }.toSet(),
        )
    }
    // The screens that are handed a Router (the search screen's back) get it from Koin.
    remember(rootNavigator) { koin.declare<Router>(RootRouter(rootNavigator), allowOverride = true) }
    val screenState by (koinViewModel<LanguageViewModel>().uiState as StateFlow<NavigationScreenState>).collectAsState()
    val bottomTabs = if (screenState.isPremium) tabs else tabs + premiumTab
    val entry by navController.currentBackStackEntryAsState()
    val currentTab = entry?.destination?.hierarchy?.map { it.route }?.firstOrNull { route -> bottomTabs.any { it.route == route } }

    Scaffold(
        contentWindowInsets = WindowInsets(0),
        bottomBar = {
            if (currentTab != null) {
                Column {
                    PlayerBottomBar(
                        koinViewModel<app.player.PlayerViewModel>(),
                        onOpenPlayer = { rootNavigator.navigate("player") }, onOpenPaywall = { rootNavigator.navigate("paywall") },
                    )
                    NavHostBottomMenu(bottomTabs, currentTab, rootNavigator)
                }
            }
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = rootNavigator.startRoute,
            modifier = Modifier.padding(bottom = padding.calculateBottomPadding()),
        ) {
            val root = DestinationBuilder(null, this)
            composable("player") { app.player.ui.PlayerScreen() }
            features.forEach { feature ->
                (feature.createRootGraph(Modifier, rootNavigator) as (Any?) -> Any?).invoke(root)
            }
            rootNavigator.graphs.values.forEach { graph ->
                val nested = graph as NestedGraphNavigator
                navigation(startDestination = nested.startRoute, route = nested.route) {
                    val builder = DestinationBuilder(nested.route, this)
                    features.forEach { feature ->
                        (feature.createNestedGraph(Modifier, nested) as (Any?) -> Any?).invoke(builder)
                    }
                }
            }
        }
    }
}

/** The bottom bar: one item per tab ([ComposeLambda] case 2), the current one selected. */
@Composable
private fun NavHostBottomMenu(tabs: List<BottomTab>, currentTab: String, rootNavigator: RootGraphNavigator) {
    NavigationBar {
        (ComposeLambda(tabs, currentTab, rootNavigator) as (RowScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}

/** Every feature navigation among Koin's definitions, each resolved once. */
private fun Koin.graphFactories(): List<GraphFactory> =
    instanceRegistry.instances.values
        .map { it.beanDefinition }
        .distinct()
        .filter { GraphFactory::class.java.isAssignableFrom(it.primaryType.java) }
        .map { get<GraphFactory>(it.primaryType, it.qualifier) }

/** The root navigator as the screens that are handed a [Router] drive it. */
private class RootRouter(private val navigator: RootGraphNavigator) : Router {
    override fun navigate(route: String, options: Any?) = navigator.navigate(route, options as NavOptions?)

    override fun popBackStack() {
        navigator.navController.popBackStack()
    }
}
