/*
 * Wraps a call to List as a (Composer, Int) function that holds every argument List needs, so the
 * call can be made again with the same values.
 */
package app.details

import app.textfield.j1_2

/**
 * Ten captured values go to List by name; changedFlags feeds its changed argument.
 */
class ListContentLambda(
    @JvmField val artist: androidx.paging.compose.LazyPagingItems<*>,
    @JvmField val albums: androidx.paging.compose.LazyPagingItems<*>,
    @JvmField val selectedAlbumId: Int?,
    @JvmField val scrollState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val topInset: Float,
    @JvmField val onAlbumClick: (Any?) -> Unit,
    @JvmField val onAlbumPlayClick: (Any?) -> Unit,
    @JvmField val onAlbumMenuClick: (Any?) -> Unit,
    @JvmField val onLoadMore: () -> Unit,
    @JvmField val onBack: () -> Unit,
    @JvmField val changedFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The incoming changed is ignored. Instead changedFlags with bit 1 set goes through
        // j1_2.g0, so changedFlags 0 reaches g0 as 1.
        List(
            artist = artist,
            albums = albums,
            selectedAlbumId = selectedAlbumId,
            scrollState = scrollState,
            topInset = topInset,
            onAlbumClick = onAlbumClick,
            onAlbumPlayClick = onAlbumPlayClick,
            onAlbumMenuClick = onAlbumMenuClick,
            onLoadMore = onLoadMore,
            onBack = onBack,
            composer = composer,
            changed = j1_2.g0(changedFlags or 1),
        )
    }
}
