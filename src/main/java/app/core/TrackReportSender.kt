/*
 * Marks one track as downloaded on the remote API, shaped as a coroutine body that a launching
 * scope can run.
 */
package app.core

import app.model.Track
import app.remote2.TrackRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TrackReportSender(private val repository: SourceRef, private val track: Track) : suspend (CoroutineScope) -> Unit {

  /** As LaunchChildrenCoroutine launches it: a coroutine body in the launching scope. */
  constructor(repository: SourceRef, track: Track, continuation: Continuation<*>?) : this(repository, track)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend fun invoke() {
    try {
      (repository.source as TrackRepository).api.markTrackDownloaded(track.trackId)
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }
}
