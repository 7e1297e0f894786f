package tracks

import app.config.TrackCatalog
import app.model.Track
import kotlinx.coroutines.CoroutineScope

/** Empties the catalog of the list opened for playback. */
class ClearTracks(completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TrackCatalog.tracks = emptyList()
    }
}

/** Makes the given tracks the catalog of the list opened for playback. */
class SetTracks(private val tracks: List<*>, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TrackCatalog.tracks = tracks.filterIsInstance<Track>()
    }
}

/** The empty catalog. */
object NoTracks
