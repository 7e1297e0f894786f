/*
 * Loads the tracks for one section as a flow body: it emits a loading state, gathers tracks from
 * the section's source, then fetches each track's stream data and emits the list as a success.
 * Paged sources are read through a shared loop until the source reports its last page, while two
 * sections read a single page. The track list, end flag and page index are local state shared by
 * the loop and the branches, and every step runs under one time limit.
 */
package app.core

import android.util.Log
import app.model.Track
import app.remote2.PlaylistRemote
import app.remote2.SearchRemote
import app.remote2.SubscriptionRemoteSource
import app.remote2.TrackRepository
import app.viewstate.AlbumSection
import app.viewstate.ArtistSection
import app.viewstate.ByGenreSection
import app.viewstate.CompilationSection
import app.viewstate.LikedSection
import app.viewstate.LoadingResult
import app.viewstate.PlaylistSection
import app.viewstate.PopularSection
import app.viewstate.ReleaseSection
import app.viewstate.Section
import app.viewstate.SearchSection
import app.viewstate.SuccessResult
import app.di.DiModuleLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import kz.brivarix.hitter_domain.use_case.tracks.`ReceiveDownloadingTracksUseCase$TooMuchTracksPlaylistException` as TooMuchTracksPlaylistException

class TrackLoadCoroutine(
  private val request: Section,
  private val repository: ServiceBundle,
  private val query: String
) : suspend (FlowCollector<Any>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any>): Unit {
    collector.emit(LoadingResult())
    val tracks: MutableList<Track> = ArrayList<Track>()
    var endReached: Boolean = false
    var pageIndex: Int = 0
    // The whole load, paging and stream lookups alike, must finish within 60 seconds or
    // withTimeout cancels it and throws.
    withTimeout(60000L) {
      // Fetches pages until the last one is reached
      val loadPages: suspend (suspend (Int) -> Pair<Collection<*>, Boolean>) -> Unit = { fetch ->
        while (!endReached) {
          val result: Pair<Collection<*>, Boolean> = fetch(pageIndex)
          tracks.addAll(result.first as Collection<Track>)
          // Only a page flagged last stops the loop; a source that never reports one keeps being
          // fetched until the timeout.
          if (result.second) {
            endReached = true
            pageIndex = 0
          }
          pageIndex++
        }
      }

      when (request) {
        is AlbumSection ->
          loadPages { pageIndex: Int ->
            val page = (repository.tracker as PlaylistRemote).fetchPlaylistTracks(pageIndex, 50, query)
            Pair(page.content, page.last)
          }
        is ArtistSection -> {
          // Reads only the first page, up to 100 items, with no paging loop.
          val page = (repository.client as SubscriptionRemoteSource).fetchPagedPlans(pageIndex, 100, query)
          tracks.addAll(page.content as Collection<Track>)
        }
        is ByGenreSection ->
          loadPages { pageIndex: Int ->
            val page = repository.productRepository.getSortedTracks(pageIndex, 50, query)
            Pair(page.content, page.last)
          }
        is CompilationSection ->
          loadPages { pageIndex: Int ->
            val page = repository.queryRepository.fetchPage(pageIndex, 50, query)
            Pair(page.content, page.last)
          }
        is LikedSection ->
          loadPages { pageIndex: Int ->
            val page = repository.purchaseRepository.fetchTrackList(pageIndex, 50)
            Pair(page.content, page.last)
          }
        is PlaylistSection ->
          loadPages { pageIndex: Int ->
            val page = (repository.connector as SearchRemote).searchTrackList(pageIndex, 50, query)
            Pair(page.content, page.last)
          }
        is PopularSection ->
          loadPages { pageIndex: Int ->
            val page = (repository.billingRepository as TrackRepository).getTrackList("POPULAR", pageIndex, 50)
            Log.d("****popular", pageIndex.toString())
            Pair(page.content, page.last)
          }
        is ReleaseSection ->
          loadPages { pageIndex: Int ->
            val page = (repository.billingRepository as TrackRepository).getTrackList("RELEASE", pageIndex, 50)
            Pair(page.content, page.last)
          }
        is SearchSection -> {
          val page = repository.listener.searchPlaylists(query, pageIndex, 100)
          tracks.addAll(page.content as Collection<Track>)
        }
        else -> {
        }
      }

      // Caps the playlist: for example three full pages of 50 give 150 tracks and fail here before
      // any stream lookup.
      if (tracks.size > 100) {
        throw TooMuchTracksPlaylistException()
      }
      // Lookups run concurrently on repository.scope's dispatcher within the load's scope, and each one changes its own track in place.
      val list = tracks.map { track ->
        async(repository.scope.coroutineContext.minusKey(Job)) {
          val stream = (repository.billingRepository as TrackRepository).getJingle(track.trackId)
          track.streamUrl = stream.mp3
          Track.helper.updateStreamUrl(track.trackId, stream.mp3)
          track.ad = stream.trackAd
          track
        }
      }
      // Awaiting in order waits for every lookup; a failing lookup makes the whole load fail.
      for (deferred in list) {
        deferred.await()
      }
      // Filtering happens only after every lookup has finished, so removed tracks still cost a
      // lookup.
      tracks.removeIf(DiModuleLambda.removalFilter)
      // A section with no branch, or a source returning nothing, leaves no track with a stream URL
      // and ends in this exception.
      if (tracks.count { track -> track.hasStreamUrl() } == 0) {
        throw IllegalStateException("Не удалось фактически скачать треки")
      }
      // Emitted inside the timeout block, so a slow collector also counts against the 60 seconds.
      collector.emit(SuccessResult(tracks))
    }
    return
  }
}
