/*
 * Reads the ad on the track at position i and then clears every track's ad. On the main dispatcher
 * it either syncs tracks or loads the current track, depending on whether that ad existed. It
 * finally registers a PlayerRestart with PlayerQueue.whenPlaying.
 */
package app.media

import app.model.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueRefreshCoroutine(
    private val owner: MusicServerConnection,
    private val i: Int,
    private val index: List<Track>,
    private val item: Track
) {

    suspend operator fun invoke() {
        val sessionIdx = this.owner.preferences
        val mediaController = this.owner.viewModel
        // An index of -1 skips everything: no ads are cleared and no restart is registered.
        if (i == -1) {
            return
        }

        // This is read before the clearing loop below, which nulls it. An out-of-range i also
        // gives null, e.g. i=5 with three tracks.
        val gen = index.getOrNull(i)?.ad

        for (item in index) {
            item.ad = null
        }

        if (gen == null) {
            withContext(Dispatchers.Main) {
                SyncTracksCoroutine(mediaController, item, index).invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                LoadCurrentTrackCoroutine(
                    mediaController,
                    gen,
                    index,
                    item
                ).invoke()
            }
        }

        // Once the queue is ready the player starts it.
        PlayerQueue.whenPlaying(this.owner.viewModel, PlayerRestart(sessionIdx, this.owner, gen, i))
    }
}
