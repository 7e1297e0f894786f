/*
 * Scrolls a LazyListState by the m value of the element at index 0 times the item count, with an
 * animation spec from c3.i_2.j1. For example, m = 200 and 5 items give 1000.
 */
package app.genre.ui

import p.a0_2
import u.h
import u.m
import androidx.compose.foundation.gestures.animateScrollBy

class ScrollAnimator(
    private val pagerState: androidx.compose.foundation.lazy.LazyListState,
    private val items: List<*>
) {
    // Scrolls by the first visible item's size times the item count
    suspend fun animate() {
        // If the lookup or its m is null, animate returns without scrolling.
        val pageSize = (gd.q_2.U0(pagerState.h().h(), 0) as u.w_2?)
            ?.m ?: return
        pagerState.animateScrollBy(
            pageSize.toFloat() * items.size,
            c3.i_2.j1(
                40000,
                0,
                a0_2.b,
                2
            )
        )
    }
}
