package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The downloaded screen's view model, under the name its content uses. */
typealias DownloadedViewModel = hittersync.HitterSyncViewModel

/** The coroutine that deletePlaylist launches: deletes the downloads. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DeletePlaylistTask(viewModel: DownloadedViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { viewModel.deletePlaylist() }
