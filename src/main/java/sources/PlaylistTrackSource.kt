/*
 * Loads one playlist's tracks through the provider, a page per call, turning each reply into a
 * paged result and any throwable into a paging error.
 */
package sources

import app.paging.base.PagedResult
import app.paging.base.PagingError
import app.paging.base.PagingResult
import app.paging.base.PagingSourceBase
import data.TracksProvider
import kz.brivarix.hitter_domain.ThrowableMapper

/** Paging source of one playlist's tracks, page by page from the backend. */
class PlaylistTrackSource(
    private val playlistId: String,
    private val provider: TracksProvider,
) : PagingSourceBase() {
    override suspend fun load(page: Int, pageSize: Int): PagingResult =
        try {
            val tracks = provider.load(playlistId, page, pageSize)
            // The reply's content, first, last and elements values pass into the result as they
            // are.
            PagedResult(tracks.content, tracks.first, tracks.last, tracks.elements)
        } catch (e: Throwable) {
            PagingError(ThrowableMapper.toHitterException(e))
        }
}
