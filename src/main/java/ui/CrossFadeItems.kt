/*
 * Adds one section to a lazy list in one of two ways, fixed at construction. Mode 0 adds a
 * placeholder item whose content is PlaceholderContent. Mode 1 renders items against a
 * LazyListState, using AddTracksPlaceholder. Invoking the object just calls renderItems with the
 * scope it receives.
 */
package ui

import androidx.compose.foundation.lazy.LazyListScope
import lists.placeholder
import lists.renderItemsList
import app.screens.AddTracksPlaceholder
import tracks.AddTracksProvider
import androidx.compose.foundation.lazy.LazyListState as d0_2

/**
 * payload holds the premium click callback in mode 0 and the list state in mode 1. The private
 * constructor keeps mode and payload type paired, so the casts in renderItems succeed.
 */
class CrossFadeItems private constructor(
    private val mode: Int,
    private val payload: Any,
    private val flag: Boolean,
    private val onEmpty: () -> Unit,
    private val pageIndex: Int
) : (LazyListScope) -> Unit {

    constructor(listState: d0_2, flag: Boolean, onEmpty: () -> Unit, pageIndex: Int) :
        this(1, listState, flag, onEmpty, pageIndex)

    constructor(flag: Boolean, onEmpty: () -> Unit, onPremiumClick: () -> Unit, pageIndex: Int) :
        this(0, onPremiumClick, flag, onEmpty, pageIndex)

    fun renderItems(targetListState: LazyListScope) = when (mode) {
        0 -> placeholder(
            targetListState,
            PlaceholderProvider,
            s9.a_2.K(
                -2106453773,
                PlaceholderContent(flag, onEmpty, payload as () -> Unit, pageIndex),
                true
            )
        )
        else -> renderItemsList(
            targetListState,
            payload as d0_2,
            AddTracksProvider,
            s9.a_2.K(
                -449063257,
                AddTracksPlaceholder(flag, onEmpty, pageIndex),
                true
            )
        )
    }

    override operator fun invoke(row: LazyListScope) {
        renderItems(row)
    }
}
