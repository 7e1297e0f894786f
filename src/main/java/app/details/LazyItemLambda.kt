/*
 * Draws one track row of a lazy list. invoke casts the item to Track, and renderItem picks a
 * TrackRow setup by kind. Each kind makes the whole row clickable to call onItemClick with the
 * track and passes onClick through. Each kind also reports the row as not playing, not liked and
 * without a badge. Kinds 0 and 1 put a menu button in the trailing slot that calls trailingAction
 * with the track. Other kinds draw trailingAction itself as composable trailing content.
 */
package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.Track
import tracks.TrackMenuButton
import tracks.TrackRow
import app.details.sectionPadding as trackItemPadding

/**
 * Item content of paged track lists; [kind] selects the screen the row belongs to.
 */
class LazyItemLambda(
    private val onClick: () -> Unit,
    // Change flags of the composable that created this content.
    private val changed: Int,
    private val onItemClick: (Track) -> Unit,
    // A plain (Track) -> Unit action for kinds 0 and 1, a composable slot otherwise.
    private val trailingAction: Function<Unit>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, track: Any?, index: Int) {
        // Items must be Track instances; any other value throws ClassCastException here.
        scope.renderItem(track as Track, index)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun LazyItemScope.renderItem(item: Track, index: Int) {
        when (kind) {
            0 -> {
                val isFirst = index == 0
                // Padding comes from sectionPadding with isFirst and a fixed false, so row 0 can
                // be padded differently from every later row.
                val contentPadding = trackItemPadding(isFirst, false)
                // The type arguments of this cast are unchecked, so the caller must supply a
                // (Track) -> Unit for kinds 0 and 1.
                val menuAction = trailingAction as (Track) -> Unit
                // Kind 0 uses the shared FalseProvider and NullProvider objects and a remembered
                // lambda, giving the same false and null results that kind 1 builds inline.
                TrackRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) },
                    track = { item },
                    isPlaying = remember(false) { { false } },
                    isLiked = FalseProvider,
                    badge = NullProvider,
                    onClick = onClick,
                    trailingContent = { TrackMenuButton(onClick = { menuAction(item) }) },
                    contentPadding = contentPadding,
                )
            }

            // This is the same row as kind 0, but no contentPadding is passed, so the first row
            // gets no special treatment.
            1 -> {
                val menuAction = trailingAction as (Track) -> Unit
                TrackRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) },
                    track = { item },
                    isPlaying = { false },
                    isLiked = { false },
                    badge = { null },
                    onClick = onClick,
                    trailingContent = { TrackMenuButton(onClick = { menuAction(item) }) },
                )
            }

            else -> {
                // For this kind, trailingAction is composable content drawn in the trailing slot
                // with the row's track, not a click callback.
                val trailing = trailingAction as @Composable (Track) -> Unit
                TrackRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) },
                    track = { item },
                    isPlaying = { false },
                    isLiked = { false },
                    badge = { null },
                    onClick = onClick,
                    trailingContent = { trailing(item) },
                )
            }
        }
    }
}
