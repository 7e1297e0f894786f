/*
 * Builds a measure result for a lazy layout. invoke forwards its two sizes and the placement block
 * to layoutItems. layoutItems adds the stored offsets to the sizes, fits them to the constraints
 * packed in spacing, and calls layout on the measure scope with no alignment lines. The opt-in is
 * needed because LazyLayoutMeasureScope is experimental foundation API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.pager

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import app.unit.ConstraintsUtils
import kotlin.jvm.internal.Lambda

class PlacementLambda(
    val pagingState: LazyLayoutMeasureScope,
    val spacing: Long,
    val startOffset: Int,
    val endOffset: Int,
    val variant: Int
) : Lambda<MeasureResult>(3),
    Function3<Int, Int, Function1<Placeable.PlacementScope, Unit>, MeasureResult> {
    override fun invoke(
        startScroll: Int,
        endScroll: Int,
        placement: Function1<Placeable.PlacementScope, Unit>
    ): MeasureResult {
        // Both branches make the same call, so every variant is laid out alike.
        return when (variant) {
            0 -> layoutItems(startScroll, endScroll, placement)

            else -> layoutItems(startScroll, endScroll, placement)
        }
    }

    // Lays out with the size grown by the offsets and kept within the constraints.
    fun layoutItems(
        startScroll: Int,
        endScroll: Int,
        placement: Function1<Placeable.PlacementScope, Unit>
    ): MeasureResult {
        return when (variant) {
            // Example: startScroll 100 with startOffset 16 asks for width 116, and endScroll 40
            // with endOffset 8 asks for height 48, each then kept within the constraints held in
            // spacing.
            0 -> pagingState.layout(
                ConstraintsUtils.constrainWidth(startScroll + startOffset, spacing),
                ConstraintsUtils.constrainHeight(endScroll + endOffset, spacing),
                emptyMap(),
                placement
            )

            else -> pagingState.layout(
                ConstraintsUtils.constrainWidth(startScroll + startOffset, spacing),
                ConstraintsUtils.constrainHeight(endScroll + endOffset, spacing),
                emptyMap(),
                placement
            )
        }
    }
}
