/*
 * Starts loading a playlist's tracks unless downloads already exist for it, feeding each emitted
 * result to a PlaybackResultHandler; load returns as soon as collection is launched, before any
 * result arrives.
 */
package app.player

import app.core.TrackLoadCoroutine
import app.flow2.ChannelFlow
import app.flow2.TransformedFlow
import app.lambdas.SuspendLambdaGroup
import app.ui4.viewModelCoroutineScope
import app.viewstate.Section
import app.viewstate.ViewResult
import coroutines.DispatcherHolder
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrackListLoader(
    private val viewModel: MediaViewModel,
    private val playlistId: String,
    private val type: Section
) {
    suspend fun load() {
        // When downloads exist, those tracks are deleted, ShowLoadedFromDownloads is sent and no
        // loading flow is started.
        if (viewModel.trackDownloader.hasDownloads(playlistId, type)) {
            viewModel.trackDownloader.deletePlaylistTracks(playlistId, type)
            viewModel.events.send(ShowLoadedFromDownloads)
            return
        }

        val loaded =
            TransformedFlow(
                ChannelFlow(TrackLoadCoroutine(type, viewModel.services, playlistId)),
                SuspendLambdaGroup(5, null)
            )

        val handler = PlaybackResultHandler(viewModel, playlistId, type)

        // Because flowOn follows onEach, the handler runs on DispatcherHolder.dispatcher rather
        // than on the scope's own dispatcher.
        loaded.onEach { handler.handle(it as ViewResult) }
            .flowOn(DispatcherHolder.dispatcher)
            .launchIn(viewModel.viewModelCoroutineScope)
    }
}
