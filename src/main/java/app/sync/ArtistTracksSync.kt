/*
 * Pages through an artist's tracks: each load passes the page, page size and artist id to
 * verifyCode and maps the returned state onto the paging base's result types.
 */
package app.sync

import app.hitter.remote.VerificationRepository
import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import app.viewstate.ExceptionState
import app.viewstate.SuccessState

class ArtistTracksSync(
    private val artistId: String,
    private val artistTracksSyncUseCase: VerificationRepository,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult {
        val pageOfArtistTracks = artistTracksSyncUseCase.verifyCode(page, pageSize, artistId)
        // Both branches are returned as values, so a failed page reaches the caller as a
        // PagingError instead of an exception escaping load.
        return when (pageOfArtistTracks) {
            is SuccessState -> PagedResult(
                pageOfArtistTracks.data.content,
                pageOfArtistTracks.data.first,
                pageOfArtistTracks.data.last,
                pageOfArtistTracks.data.elements,
            )
            is ExceptionState -> PagingError(
                pageOfArtistTracks.exception,
            )
        }
    }
}
