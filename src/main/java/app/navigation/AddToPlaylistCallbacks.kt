package app.navigation

import navigation.route.NestedGraphNavigator
import search.SearchViewModel

/**
 * Opens a genre's screen from a tab (mode 0 the home screen, 1 the search screen); the genres
 * feature's navigation is passed for the graph it belongs to.
 */
class AddToPlaylistCallbacks(
    private val navigator: NestedGraphNavigator,
    private val genres: SearchViewModel,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(genreId: String) {
        navigator.navigate("genres/$genreId", null)
    }
}
