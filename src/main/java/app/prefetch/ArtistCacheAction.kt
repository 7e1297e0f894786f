/*
 * Navigates the stored navigator to artists/<id> for each id it receives, passing null as the
 * second argument, so id 42 gives artists/42.
 */
package app.prefetch

import artists.ArtistSource
import navigation.route.NestedGraphNavigator

class ArtistCacheAction(
    val cache: NestedGraphNavigator,
    val source: ArtistSource,
    val mode: Int
) : Function1<String, Unit> {

    override fun invoke(artistId: String) {
        // Both modes open the same artist route
        when (mode) {
            0 -> cache.navigate("artists/$artistId", null)
            else -> cache.navigate("artists/$artistId", null)
        }
    }
}
