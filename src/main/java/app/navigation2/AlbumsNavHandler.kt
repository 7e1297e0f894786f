package app.navigation2

import navigation.route.NestedGraphNavigator

/** Opens the album with the given id. */
internal class AlbumsNavHandler(
    private val navController: NestedGraphNavigator,
) : (String) -> Unit {
    override fun invoke(album: String) {
        // The album id becomes the last route segment, e.g. "albums/42".
        navController.navigate("albums/$album", null)
    }
}
