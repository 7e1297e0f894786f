/*
 * Wraps a call to Content in a two-argument lambda, so a holder of a Composer can run it again
 * with the arguments captured at construction. The first argument must be a Composer and the
 * second is ignored.
 */
package app.details

import androidx.compose.runtime.Composer
import app.model.Artist
import app.items.ItemProvider
import app.runtime.ChangedFlags
import androidx.compose.material3.SnackbarHostState

/**
 * Recomposes [Content] with the captured arguments.
 */
class ArtistDetailsSection(
    val contentState: Artist,
    val listModifier: ItemProvider,
    val itemModifier: ItemProvider,
    val artistKey: Int?,
    val pagingItems: SnackbarHostState,
    val onRefresh:  Function0<*>,
    val isRefreshing: Boolean,
    val isEmpty: Boolean,
    val hasError: Boolean,
    val onLoadMore:  Function0<*>,
    val onSelect:  Function0<*>,
    val onShare:  Function0<*>,
    val onFollow:  Function0<*>,
    val onPageChange: Function1<*, *>,
    val onItemChange: Function1<*, *>,
    val onScroll: Function1<*, *>,
    val emptyContent:  Function0<*>,
    val errorContent: Function1<*, *>,
    val changedFlags: Int,
    val changedFlags2: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        // A non-Composer first argument fails here with a ClassCastException.
        val composer = p1 as Composer
        // Arguments pass in constructor order, then the composer, then both flag ints through
        // ChangedFlags.update. Here or 1 sets bit 0 of the first, so 0x10 becomes 0x11.
        Content(
            contentState,
            listModifier,
            itemModifier,
            artistKey,
            pagingItems,
            onRefresh,
            isRefreshing,
            isEmpty,
            hasError,
            onLoadMore,
            onSelect,
            onShare,
            onFollow,
            onPageChange,
            onItemChange,
            onScroll,
            emptyContent,
            errorContent,
            composer,
            ChangedFlags.update(changedFlags or 1),
            ChangedFlags.update(changedFlags2)
        )
    }
}
