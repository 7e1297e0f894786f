package navigation.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable

/**
 * Kotlin form of [DestinationBuilder.addDestination] for a composable written in Kotlin: the route
 * gets the builder's prefix and the destination joins its graph.
 */
fun DestinationBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    navBuilder.composable(fullRoute(route), arguments, content = content)
}

/** The same for content that is already a compiled composable lambda. */
fun DestinationBuilder.composable(
    route: String,
    arguments: List<*> = emptyList<NamedNavArgument>(),
    content: ComposableLambda,
) {
    DestinationBuilder.addDestination(this, route, arguments, content, 4)
}

/**
 * Content of a destination as ComposeNavigator shows it, AnimatedContentScope.(entry), from the
 * compiled form of a composable that takes only the entry.
 */
fun entryContent(content: ComposableLambda): (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit =
    { _, entry, composer, _ -> content.invoke(entry, composer, 0) }
