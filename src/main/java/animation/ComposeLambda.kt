package animation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.DownloadedScreen
import navigation.route.NestedGraphNavigator

/**
 * The content of a nested graph's destination that needs only the graph's navigator and its
 * feature: kind 3 the liked albums (AlbumsNavGraph), kind 6 the downloaded tracks (DefaultNavGraphProvider, the downloaded screen), whose actions lead
 * to the track search that adds to the playlist, back after a delete, to the rename dialog and to
 * the paywall. It is called as the destination's content, with the back stack entry, the composer
 * and the change flags.
 */
class ComposeLambda(
    private val navigator: NestedGraphNavigator,
    private val kind: Int,
    private val feature: Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            3 -> app.navigation2.LikedAlbumsScreenRoot(app.navigation2.AlbumsNavHandler(navigator))
            6 -> DownloadedScreen(
                onAddTracks = { playlistId -> navigator.navigate("search/addToPlaylist/$playlistId") },
                onDeleted = { navigator.rootNavigator.navController.popBackStack() },
                onRenamePlaylist = { id, name -> navigator.navigate("playlist/rename/$id/${Uri.encode(name)}") },
                onNavigateToPaywall = { navigator.rootNavigator.navigate("paywall") },
            )
        }
    }
}
