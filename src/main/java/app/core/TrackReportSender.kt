package app.core

import app.model.Track
import app.remote2.TrackRepository

class TrackReportSender(private val repository: SourceRef, private val track: Track) {

  /**
   * Only Exception is caught, so an Error still reaches the caller.
   */
  suspend fun invoke() {
    try {
      (repository.source as TrackRepository).api.markTrackDownloaded(track.trackId)
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }
}
