/*
 * Renders a single paged track row, either as a downloaded-list row (variant 0) or as a
 * playlist-details row (any other variant). Both paths compute whether the row is first or last,
 * build a full-width clickable modifier and pick a corner shape from the matching screen. They
 * keep two actions, one keyed on isLast and one on isSelectable, and pass everything to b9.r_2.M
 * with a trailing lambda that opens the item menu. The two methods differ only in their numeric
 * codes, shape source and provider objects, so a change to one row layout usually needs the same
 * change in the other.
 */
package app.compose

import androidx.compose.foundation.lazy.a_2
import app.grid.screens.ItemClickAction
import app.grid.screens.ItemPropertyGetter
import app.grid.screens.ItemTrailingContent
import app.model.Track
import app.screens.FalseProvider as ScreenFalseProvider
import app.screens.NullProvider as ScreenNullProvider
import app.screens.PlaylistDetailsScreenKt
import app.compose.lambda.y_2

class PagingItemsContent(
    private val items: e4.d_2<*>,
    private val isSelectable: Boolean,
    changedFlags: Int,
    private val onItemClick: Function1<*, *>,
    private val onItemMenu: Function1<*, *>,
    private val variant: Int,
) : Function5<a_2, Track, Int, h0.i_2, Int, Unit> {
    override fun invoke(scope: a_2, item: Track, index: Int, composer: h0.i_2, changed: Int) {
        when (variant) {
            // items, onItemClick, onItemMenu and isSelectable come from the constructor; only item
            // and index change per row.
            0 -> DownloadedItemContent(item, index, composer)
            else -> PlaylistItemContent(item, index, composer)
        }
    }

    private fun DownloadedItemContent(item: Track, index: Int, composer: h0.i_2) {
        val empty = kc.d_2.k
        val modifierCompanion = t0.k_2.c
        if (c3.i_2.N0()) {
            c3.i_2.h1(91205082, "kz.brivarix.downloaded.screen.List.<anonymous>.<anonymous> (DownloadedScreen.kt:386)")
        }
        val isFirst = index == 0
        // isLast compares index + 1 with items.c(). With c() at 5, index 4 is last. With c() at 1,
        // index 0 is both first and last, so itemShape gets (true, true).
        val isLast = index + 1 == items.c()
        val modifier = androidx.compose.foundation.a_2.j(
            androidx.compose.foundation.layout.d_2.g(modifierCompanion, 1.0f),
            false,
            ItemClickAction(onItemClick, item, 6),
            7
        )
        val cornerShape = DownloadedScreenKt.itemShape(isFirst, isLast)
        val itemProperty = ItemPropertyGetter(item, 3)
        val lastKey: Any = isLast
        val composerImpl = composer as y_2
        // Action remembered per value of isLast
        composerImpl.a0(1157296644)
        val lastChanged = composerImpl.f(lastKey)
        val cachedLast = composerImpl.E()
        // The cached action is rebuilt whenever f reports a new isLast value or the slot still
        // holds the sentinel. A row that stops being last therefore gets a fresh action.
        val lastAction = if (lastChanged || cachedLast === empty) e9.y_2.n(14, isLast, composerImpl) else cachedLast
        composerImpl.t(false)
        val selectableKey: Any = isSelectable
        // Action remembered per value of isSelectable
        composerImpl.a0(1157296644)
        val selectableChanged = composerImpl.f(selectableKey)
        val cachedSelectable = composerImpl.E()
        // The same rule applies for isSelectable: toggling it rebuilds this action, while
        // otherwise the stored one is reused.
        val selectableAction = if (selectableChanged || cachedSelectable === empty) e9.y_2.n(15, isSelectable, composerImpl) else cachedSelectable
        composerImpl.t(false)
        b9.r_2.M(
            modifier, itemProperty, lastAction as Function0<*>, FalseProvider, NullProvider, selectableAction as Function0<*>,
            s9.a_2.J(composerImpl, 1670009466, ItemTrailingContent(onItemMenu, item, 3)), cornerShape, 0.0f,
            null, composerImpl, 1600512, 768
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }

    private fun PlaylistItemContent(item: Track, index: Int, composer: h0.i_2) {
        val empty = kc.d_2.k
        val modifierCompanion = t0.k_2.c
        if (c3.i_2.N0()) {
            c3.i_2.h1(-1466462239, "kz.brivarix.playlists.screen.List.<anonymous>.<anonymous> (PlaylistDetailsScreen.kt:427)")
        }
        val isFirst = index == 0
        // Same first/last rule as the downloaded row, e.g. index 0 with items.c() at 3 is first
        // but not last.
        val isLast = index + 1 == items.c()
        val modifier = androidx.compose.foundation.a_2.j(
            androidx.compose.foundation.layout.d_2.g(modifierCompanion, 1.0f),
            false,
            ItemClickAction(onItemClick, item, 15),
            7
        )
        val cornerShape = PlaylistDetailsScreenKt.itemShape(isFirst, isLast)
        val itemProperty = ItemPropertyGetter(item, 14)
        val lastKey: Any = isLast
        val composerImpl = composer as y_2
        composerImpl.a0(1157296644)
        val lastChanged = composerImpl.f(lastKey)
        val cachedLast = composerImpl.E()
        // Uses codes 20 and 21 where the downloaded row uses 14 and 15, with the same
        // rebuild-on-change rule.
        val lastAction = if (lastChanged || cachedLast === empty) e9.y_2.n(20, isLast, composerImpl) else cachedLast
        composerImpl.t(false)
        val selectableKey: Any = isSelectable
        composerImpl.a0(1157296644)
        val selectableChanged = composerImpl.f(selectableKey)
        val cachedSelectable = composerImpl.E()
        val selectableAction = if (selectableChanged || cachedSelectable === empty) e9.y_2.n(21, isSelectable, composerImpl) else cachedSelectable
        composerImpl.t(false)
        b9.r_2.M(
            modifier, itemProperty, lastAction as Function0<*>, ScreenFalseProvider, ScreenNullProvider, selectableAction as Function0<*>,
            s9.a_2.J(composerImpl, 2039407745, ItemTrailingContent(onItemMenu, item, 7)), cornerShape, 0.0f,
            null, composerImpl, 1600512, 768
        )
        if (c3.i_2.N0()) {
            c3.i_2.g1()
        }
    }

}
