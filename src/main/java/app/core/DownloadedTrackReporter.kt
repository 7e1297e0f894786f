/*
 * Reports a track as downloaded through the repository's API, logging and swallowing any Throwable
 * so the call never throws.
 */
package app.core

import android.util.Log
import app.chart.AppSettings
import app.remote2.TrackRepository

class DownloadedTrackReporter(val api: AppSettings) {

  suspend fun reportDownloaded(trackId: String) {
    try {
      (api as TrackRepository).api.markTrackDownloaded(trackId)
    } catch (e: Throwable) {
      e.printStackTrace()
      Log.d("debug", "SendTrackDownloadedUseCase.invoke(): error = $e")
    }
  }
}
