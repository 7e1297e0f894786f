/*
 * Manages offline tracks by pairing each ExoPlayer download request sent to MusicDownloaderService
 * with a row written through trackDao, and reports each change on a shared flow. Playlist
 * operations group tracks under a key built from the playlist id and section label, so adds,
 * counts and deletes for one section all use the same stored value. Collectors of observeChanges()
 * get a track id, or a fixed marker id for bulk operations, with true for added and false for
 * removed.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kz.brivarix.player_service.media.services.MusicDownloaderService
import app.model.Track
import app.chart.AppSettings
import app.storage.NetworkModule
import app.viewstate.Section

class TrackDownloaderImpl(
    private val context: Context,
    private val trackDao: NetworkModule,
    private val downloadApi: AppSettings,
) {

    companion object {
        // Key stored in downloadAttachedToPlaylistId for tracks downloaded with a playlist section
        private fun buildPlaylistKey(
            playlistId: String?,
            section: Section
        ): String {
            // For example, playlistId "42" with a section labelled "Top" gives "42<--@-->Top"; a
            // null playlistId is written as the text "null".
            return "$playlistId${"<--@-->"}${section.label}"
        }
    }

    /**
     * With default settings this flow keeps no replay, so changes emitted while nobody collects
     * are lost.
     */
    private val changesFlow = MutableSharedFlow<Pair<String, Boolean>>()

    suspend fun hasDownloads(playlistId: String?, section: Section): Boolean {
        val key = buildPlaylistKey(playlistId, section)
        return trackDao.getNumberOfTracksForPlaylist(key) > 0
    }

    suspend fun deletePlaylistTracks(
        playlistId: String?,
        section: Section
    ) {
        val key = buildPlaylistKey(playlistId, section)

        // The rows are read before they are deleted because their ids are needed to ask the
        // service to remove each downloaded file.
        val tracks = trackDao.getTracksForPlaylist(key)
        tracks.forEach { track ->
            DownloadService.sendRemoveDownload(context, MusicDownloaderService::class.java, track.id, true)
        }

        trackDao.deleteTracksForPlaylist(key)

        changesFlow.emit(Pair("PLAYLIST_TRACKS_CHANGES_ID", false))
    }

    suspend fun removeDownload(
        track: Track
    ) {
        trackDao.deleteTrack(track)

        DownloadService.sendRemoveDownload(context, MusicDownloaderService::class.java, track.id, true)

        changesFlow.emit(Pair(track.id, false))
    }

    suspend fun deleteAllTracks() {
        try {
            // Each step has its own try block, so a database failure still lets the service-side
            // removal run.
            trackDao.deleteAllTracks()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("debug", "TrackDownloaderImpl.deleteAllTracks(): error = $e")
        }

        try {
            // - RemoveAll:
            DownloadService.sendRemoveAllDownloads(context, MusicDownloaderService::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("debug", "TrackDownloaderImpl.deleteAllTracks(): sendRemoveAllDownloads error = $e")
        }

        changesFlow.emit(Pair("ALLTRACKS_DELETED_ID", false))
    }

    suspend fun downloadOneTrack(
        track: Track
    ) {
        try {
            // The stream URL is fetched fresh and written into the track, so the stored row keeps
            // the URL that was actually downloaded.
            val mp3File = downloadApi.getJingle(trackId = track.id)
            track.streamUrl = mp3File.mp3

            val request = DownloadRequest.Builder(track.id, Uri.parse(track.streamUrl))
                .setData(track.downloadData.toByteArray())
                .build()
            DownloadService.sendAddDownload(context, MusicDownloaderService::class.java, request, true)

            trackDao.insertTrack(track)

            changesFlow.emit(Pair(track.id, true))
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops instead of having it
            // logged as a download error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.d("debug", "TrackDownloaderImpl.downloadOneTrack(): error = $e")
        }
    }

    suspend fun addDownloads(playlistId: String?, section: Section, tracks: List<Track>) {
        val key = buildPlaylistKey(playlistId, section)
        // Unlike downloadOneTrack, this uses each track's existing streamUrl without fetching a
        // new one.
        tracks.forEach { track ->
            track.downloadAttachedToPlaylistId = key

            val request = DownloadRequest.Builder(track.id, Uri.parse(track.streamUrl))
                .setData(track.downloadData.toByteArray())
                .build()
            DownloadService.sendAddDownload(context, MusicDownloaderService::class.java, request, true)
        }
        // The rows are inserted in one batch after all requests are queued, and one marker event
        // covers the whole batch.
        trackDao.insertTracks(tracks)

        changesFlow.emit(Pair("PLAYLIST_TRACKS_CHANGES_ID", true))
    }

    fun observeChanges(): SharedFlow<Pair<String, Boolean>> {
        return changesFlow.asSharedFlow()
    }
}
