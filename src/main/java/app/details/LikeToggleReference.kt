/*
 * Runs either a like toggle or a track reset against an ArtistPlaylistViewModel, chosen by mode.
 * In mode 0 it reads the current event state, flips its liked flag, sends the new value through
 * the repository and collects the resulting flow in the view model's scope. Any other mode clears
 * the tracks.
 */
package app.details

import androidx.lifecycle.viewModelScope
import app.artist.playlist.ArtistPlaylistViewModel
import app.artist.playlist.ResultHandler
import app.hitter.remote.setLiked
import app.uistate.LikedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LikeToggleReference(
    private val mode: Int,
    private val receiver: ArtistPlaylistViewModel,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val current = receiver.mutableEvents.value
                // With no LikedState present, the call does nothing.
                if (current is LikedState) {
                    receiver.skipNextReload = true
                    // The snapshot is flipped, so liked true sends false.
                    val newState = !current.liked

                    val execution = receiver.artistRepository.setLiked(newState, receiver.artistId)

                    // ResultHandler applies each step to the snapshot taken above, not to the
                    // latest value. The upstream runs on IO.
                    execution
                        .onEach(ResultHandler(receiver, current)::handle)
                        .flowOn(Dispatchers.IO)
                        .launchIn(receiver.viewModelScope)
                }
            }

            else -> {
                receiver.mutableTracks.value = null
            }
        }
    }
}
