package app.navigation2

import androidx.navigation.NavType
import androidx.navigation.navArgument
import navigation.route.DestinationBuilder
import navigation.route.NestedGraphNavigator
import navigation.route.composable
import artists.ArtistSource as ArtistsNavigation

/**
 * Destinations of the artists section: the liked artists list and a single artist.
 *
 * @param navController The navigator used to move between destinations.
 * @param artistsNavigation The artists section handed to the liked artists screen.
 */
internal fun artistsNavGraph(
    navController: NestedGraphNavigator,
    artistsNavigation: ArtistsNavigation,
): DestinationBuilder.() -> Unit = {
    composable(
        "artists/liked",
        content = {
            LikedArtistsScreenRoot(
                artistsNavigation = artistsNavigation,
                onArtistClick = { artistId -> navController.navigate("artists/$artistId", null) },
            )
        },
    )
    composable(
        "artists/{artist_id}",
        arguments = listOf(navArgument("artist_id") { type = NavType.StringType }),
        content = {
            ArtistsAlbumsScreenRoot(
                navController = navController,
            )
        },
    )
}

/** The artists nested graph as DefaultGraphFactory builds it. */
class ArtistsNavGraph(
    private val navController: NestedGraphNavigator,
    private val artistsNavigation: ArtistsNavigation,
    private val selector: Int,
) : (DestinationBuilder) -> Unit {
    override fun invoke(builder: DestinationBuilder) {
        artistsNavGraph(navController, artistsNavigation).invoke(builder)
    }
}
