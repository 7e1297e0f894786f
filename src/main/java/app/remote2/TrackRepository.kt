/*
 * Implements AppSettings on top of TrackApi: it fetches sorted track pages and a track's mp3 data,
 * and sends like and unlike requests. Fetched results are copied into non-null models with 0,
 * false or empty defaults. flags records, for each track id, whether the last completed call was a
 * like (true) or an unlike (false).
 */
package app.remote2

import app.api.TrackApi
import app.chart.AppSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.brivarix.hitter_domain.entities.NoMp3ReceivedException
import app.model.Mp3File
import app.model.TrackAd
import app.model.TracksBySorting
import okhttp3.ResponseBody as TrackFlagResult
import sorting.TrackSortParams
import app.viewstate.PopularSection
import app.viewstate.ReleaseSection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TrackRepository(val api: TrackApi) : AppSettings {

    val flags = ConcurrentHashMap<String, Boolean>()
    val pending = ConcurrentHashMap<String, Boolean>()
    val events = MutableSharedFlow<Any>()

    override suspend fun getTrackList(
        sort: String,
        page: Int?,
        size: Int?
    ): TracksBySorting {
        val remote = api.getTracks(sort, page, size)
        val tracks = remote?.content?.map { it.toTrack() } ?: emptyList()
        // Only POPULAR or RELEASE pick a section; any other sort throws IllegalArgumentException,
        // but only inside this loop, so an empty page returns normally and the request has already
        // been sent.
        tracks.forEachIndexed { i, track ->
            track.sortParams = TrackSortParams(
                page = page ?: 1,
                size = size ?: 0,
                index = i,
                param = "",
                section = when (sort) {
                    "POPULAR" -> PopularSection.instance
                    "RELEASE" -> ReleaseSection.instance
                    else -> throw IllegalArgumentException("No such track sort")
                }
            )
        }
        return TracksBySorting(
            content = tracks,
            count = remote?.count ?: 0,
            elements = remote?.elements ?: 0,
            first = remote?.first ?: false,
            last = remote?.last ?: false,
            current = remote?.page ?: 0,
            pages = remote?.pages ?: 0,
            size = remote?.size ?: 0
        )
    }

    override suspend fun getJingle(trackId: String): Mp3File {
        val remote = api.getTrackMp3(trackId)
        return Mp3File(
            demo = remote?.demo ?: false,
            message = remote?.message ?: "",
            skips = remote?.skips ?: 0,
            mp3 = remote?.mp3 ?: "",
            trackAd = remote?.trackAd?.let {
                // Each call creates a new ad id, JINGLE_ plus a random UUID, so two fetches of the
                // same ad get different ids.
                TrackAd(
                    "JINGLE_${UUID.randomUUID()}",
                    it.title ?: "",
                    it.description ?: "",
                    it.mp3 ?: "",
                    it.banner ?: ""
                )
            }
        ).also { mp3 ->
            if (mp3.mp3 == "" || mp3.mp3 == "null")
                // An empty mp3 or the literal text null both count as no file, so the built object
                // is discarded.
                throw NoMp3ReceivedException()
        }
    }

    override suspend fun fetchFlagged(id: String): TrackFlagResult {
        val response = api.likeTrack(id)
        // Written only after likeTrack returns; if the call throws, the map keeps its earlier
        // value.
        flags[id] = true
        return response
    }

    override suspend fun fetchUnflagged(id: String): TrackFlagResult {
        val response = api.unlikeTrack(id)
        flags[id] = false
        return response
    }

}
