package animation

import app.album.SyncAlbumTracksPagingSource
import app.album2.AlbumViewModel
import app.artist.playlist.ArtistAlbumsPagingSource
import app.artist.playlist.ArtistPlaylistViewModel
import app.genre.remote.ArtistPageFetcher
import app.genre.remote.CompilationPageFetcher
import app.hitter.remote.VerificationRepository
import app.sync.ArtistTracksSync
import kotlin.jvm.internal.Lambda

/**
 * A bound callback: kind selects what it does with owner and payload (the minified form of several
 * small lambdas). Kinds 19 to 21 are paging source factories of the detail view models: each call
 * builds a fresh source for the album's tracks (19), the artist's albums (20) or the artist's
 * tracks (21).
 */
class TaskLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        19 -> SyncAlbumTracksPagingSource((owner as AlbumViewModel).albumId, payload as ArtistPageFetcher)
        20 -> ArtistAlbumsPagingSource((owner as ArtistPlaylistViewModel).artistId, payload as CompilationPageFetcher)
        21 -> ArtistTracksSync((owner as ArtistPlaylistViewModel).artistId, payload as VerificationRepository)
        24 -> (owner as hittersync.HitterSyncViewModel).reload()
        else -> throw IllegalArgumentException("No task of kind $kind")
    }
}
