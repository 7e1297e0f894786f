package app.chart

import app.model.Mp3File
import app.model.TracksBySorting
import okhttp3.ResponseBody

/** Tracks (TrackApi): sorted pages, the stream of a track and its like. */
interface AppSettings {
    /** sort is "POPULAR" or "RELEASE". */
    suspend fun getTrackList(sort: String, page: Int?, size: Int?): TracksBySorting

    /** The track's mp3 link, with the jingle ad free users hear first. */
    suspend fun getJingle(trackId: String): Mp3File

    suspend fun fetchFlagged(id: String): ResponseBody

    suspend fun fetchUnflagged(id: String): ResponseBody
}
