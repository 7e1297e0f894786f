/*
 * Draws one queue entry inside a lazy list item as a full-width ContextMenuSheet row for the
 * captured track. Tapping the row reports that track through onTrackClick. The selected slot is a
 * ListSectionLambda built with onTrackRemove and the same track. The two boolean flags choose the
 * value passed as ownershipKey and feed a remembered paid-state provider, while constant providers
 * from this package fill the other flag inputs.
 */
package kz.brivarix.player_service.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import menu.ContextMenuSheet
import app.model.Track
import app.grid.screens.ItemPropertyGetter
import app.grid.screens.ListSectionLambda

/**
 * Элемент очереди в `item` ленивого списка: строка [ContextMenuSheet],
 * отступы которой выбираются по флагам [userPaidBinary] и [isPaid].
 */
private class TrackQueueItemContent(
    private val userPaidBinary: Boolean,
    private val isPaid: Boolean,
    private val onRetry: () -> Unit,
    private val parentChanged: Int,
    private val onTrackClick: (Track) -> Unit,
    private val currentTrack: Track,
    private val onTrackRemove: (Track) -> Unit,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        // The click handler captures currentTrack, so the row always reports the track this item
        // was built for.
        val modifier = Modifier
            .fillMaxWidth()
            .clickable { onTrackClick(currentTrack) }
        // Branches are checked in order, so both flags true gives PaddingAll; userPaidBinary alone
        // gives PaddingSmall, isPaid alone gives ListPadding, and neither gives DefaultShape.
        val shape = when {
            userPaidBinary && isPaid -> PaddingAll
            userPaidBinary -> PaddingSmall
            isPaid -> ListPadding
            else -> DefaultShape
        }
        // Keyed on isPaid, the provider lambda is recreated only when that flag changes, so
        // recompositions with the same value keep the same instance.
        val isPaidProvider = remember(isPaid) { { isPaid } }
        ContextMenuSheet(
            modifier = modifier,
            content = ItemPropertyGetter(currentTrack, 11),
            liveSessionNotifier = isPaidProvider,
            watchingActive = FalseProvider,
            recentTrackIdProvider = NullProvider,
            ownerIdProvider = onRetry,
            selected = composableLambda(composer, -1589942872, true, ListSectionLambda(onTrackRemove, currentTrack, 6)),
            ownershipKey = shape,
            cornerRadis = 0.0f,
            expanded = null,
            composer = composer,
            changed = 0x70000 and parentChanged or 0x186c00,
            changed1 = 768,
        )
    }
}
