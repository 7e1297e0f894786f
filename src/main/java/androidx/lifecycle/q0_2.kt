package androidx.lifecycle

import android.util.Log
import kotlinx.coroutines.Job as JobImpl
import app.album2.PlayerViewModel as BrowseSourceHolder
import app.album.SyncLikedAlbumsPagingSource as BrowsePagingSource
import app.sync.GenresSync as ListingPagingSource
import kotlin.jvm.internal.Lambda
import kz.brivarix.player_service.media.services.MusicService
import app.playlist.SearchViewModel as ListingSourceHolder
import app.artist.playlist.TrackListViewModel as LookupSourceHolder
import lookuppaging.LookupPagingSource
import androidx.paging.PagingSource
import com.google.android.exoplayer2.ExoPlayer as PlayerImpl
import androidx.compose.material3.SnackbarData as SnackbarDataImpl

/**
 * d selects the branch and fixes the type of e; a mismatched e fails with ClassCastException.
 * Values 11, 12, 14, 17 and 21 to 23 build paging sources through a(). Values 3, 4, 13, 15, 16,
 * 19, 20, 26 and 27 run c() and return Unit. Value 28 and anything above it return b().
 * Only 3, 11, 12, 16, 19 and 23 are built here; the other kinds are in q0_2.lib.kt, left out of the build.
 */
class q0_2(@JvmField val d: Int, @JvmField val e: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call builds a fresh source, and every branch except 17 stores it on its holder or slot,
     * replacing the previous one. Unlisted values, including 23, fall to the ListingSourceHolder
     * branch.
     */
    fun a(): PagingSource<*, *> {
        val d1 = d
        val e1 = e
        return when (d1) {
            11 -> {
                val holder = e1 as BrowseSourceHolder
                val source = BrowsePagingSource(holder.repository)
                holder.player = source
                source
            }
            12 -> {
                val holder = e1 as LookupSourceHolder
                val source = LookupPagingSource(holder.playlistRepository)
                holder.selection = source
                source
            }
            else -> {
                val holder = e1 as ListingSourceHolder
                val source = ListingPagingSource(holder.dataSource)
                holder.currentSource = source
                source
            }
        }
    }

    fun c() {
        val d1 = d
        val e1 = e
        when (d1) {
            3 -> (e1 as JobImpl).cancel(null)
            16 -> {
                // Resumes the snackbar's waiting caller with ActionPerformed, once: a completed or
                // cancelled wait is not resumed again.
                (e1 as SnackbarDataImpl).performAction()
            }
            19 -> {
                val service = e1 as MusicService
                Log.d("****duration", (service.player as PlayerImpl).getDuration().toString())
                // Non-positive durations are stored as 0.
                MusicService.duration = if ((service.player as PlayerImpl).getDuration() > 0L) {
                    (service.player as PlayerImpl).getDuration()
                } else {
                    0L
                }
            }
        }
    }

    override fun invoke(): Any? {
        val unit = Unit
        val d1 = d
        val e1 = e
        when (d1) {
            3 -> {
                c()
                return unit
            }
            11 -> return a()
            12 -> return a()
            16 -> {
                c()
                return unit
            }
            19 -> {
                c()
                return unit
            }
            23 -> return a()
            else -> throw IllegalArgumentException("q0_2 kind $d1 is left out of the build: see q0_2.lib.kt")
        }
    }
}