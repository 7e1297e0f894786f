/*
 * Packs the main list's four paging sources, latest first, into a no-argument function that calls
 * retryAll on them. The kind-1 ScreenContentLambda builds one with kind 0 and hands it to
 * PagingSection as its retry action.
 */
package app.home.compose

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the main list's global retry over all four paging sources.
 */
class GlobalRetryAction(
    val latest: LazyPagingItems<*>,
    val newReleases: LazyPagingItems<*>,
    val playlists: LazyPagingItems<*>,
    val popularSongs: LazyPagingItems<*>,
    val kind: Int,
) : FunctionReferenceImpl(
    0,
    kotlin.jvm.internal.k_2::class.java,
    "globalRetry",
    "MainList\$globalRetry(Landroidx/paging/compose/LazyPagingItems;Landroidx/paging/compose/LazyPagingItems;Landroidx/paging/compose/LazyPagingItems;Landroidx/paging/compose/LazyPagingItems;)V",
    0,
), () -> Any? {
    override fun invoke() {
        performRetry()
    }

    fun performRetry() {
        // Every kind value leads to the same retryAll call, with the four sources in constructor
        // order.
        when (kind) {
            0 -> {
                retryAll(latest, newReleases, playlists, popularSongs)
            }

            1 -> {
                retryAll(latest, newReleases, playlists, popularSongs)
            }

            2 -> {
                retryAll(latest, newReleases, playlists, popularSongs)
            }

            else -> {
                retryAll(latest, newReleases, playlists, popularSongs)
            }
        }
    }
}
