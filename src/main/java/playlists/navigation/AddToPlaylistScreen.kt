package playlists.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.composables.AddToPlaylistSearchScreenKt

/**
 * The destination 'search/addToPlaylist/{playlistId}' (app.playback6.SwitchLambda 17): the search
 * that adds found tracks to the playlist of the route's argument. It is called as the content of
 * a destination, with the back stack entry, the composer and the change flags.
 */
class AddToPlaylistScreen : (Any?, Composer, Int) -> Unit {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) =
        AddToPlaylistSearchScreenKt.AddToPlaylistSearchScreen(composer, 0)

    companion object {
        @JvmField
        val content: ComposableLambda = composableLambdaInstance(-1442860792, true, AddToPlaylistScreen())
    }
}
