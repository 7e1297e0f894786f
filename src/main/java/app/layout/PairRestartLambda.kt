/*
 * Re-runs a track's add-or-remove button in the add-to-playlist search with the captured state,
 * track and flags, each time Compose restarts that scope.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.composables.AddToPlaylistSearchScreenKt
import app.model.Track
import state.LikedTracksState

/** Restart lambda of a track's add-or-remove button in the add-to-playlist search ([kind] 19). */
class PairRestartLambda(
    private val likedTracksState: LikedTracksState,
    private val track: Track,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force value passed in is ignored; the changed flags come from construction.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 of changed makes the button recompose instead of skipping.
        AddToPlaylistSearchScreenKt.AddOrRemoveSideButton(likedTracksState, track, composer, updateChangedFlags(changed or 1))
    }
}
