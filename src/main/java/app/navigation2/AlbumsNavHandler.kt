package app.navigation2

import navigation.route.NestedGraphNavigator

/** Opens the album with the given id. */
internal class AlbumsNavHandler(
    private val navController: NestedGraphNavigator,
) : (String) -> Unit {
    /** The form the feature screens build it in: with the albums feature's navigation and their kind. */
    constructor(navController: NestedGraphNavigator, albums: Any?, kind: Int) : this(navController)

    override fun invoke(album: String) {
        // The album id becomes the last route segment, e.g. "albums/42".
        navController.navigate("albums/$album", null)
    }
}
