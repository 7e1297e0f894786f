package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.model.Track

/**
 * Opens the track menu of the search results: composed for a track, it puts (true, the track)
 * into the menu state, which shows the menu. A composable lambda of the track; [kind] tells the
 * menus apart.
 */
class TrackMenuStateLambda(
    private val menuState: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(item) {
                if (item is Track) menuState.value = Pair(true, item)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
