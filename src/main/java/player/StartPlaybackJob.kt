package player

import app.notification.toTrack
import app.player.PlaybackUpdater
import app.player.TrackViewModel
import kotlinx.coroutines.CoroutineScope

/** Downloads the track on screen, or removes its download (the track screen's download button). */
class StartPlaybackJob(
    private val viewModel: TrackViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val track = viewModel.metadata.value?.toTrack() ?: return
        PlaybackUpdater(viewModel, track).run(scope)
    }
}
