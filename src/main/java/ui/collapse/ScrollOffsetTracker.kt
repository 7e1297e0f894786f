/*
 * Turns a lazy list's first visible item into a collapse offset clamped to maxOffset. It records
 * in isVisibleState, which visibleState shares, whether the list is within that range. While
 * cachedMaxOffset is negative, as it is from its start at -1, maxOffset is the negated provider
 * result.
 */
package ui.collapse

import kotlin.jvm.functions.Function0
import kotlin.math.min
import runtime.SnapshotMutableState

class ScrollOffsetTracker(
    itemInfoProvider: CurrentItemProvider,
    maxOffsetProvider: CurrentItemProvider,
) {
    val itemInfoProvider: Function0<Any?> = itemInfoProvider

    val maxOffsetProvider: Function0<Any?> = maxOffsetProvider

    val isVisibleState: SnapshotMutableState =
        kotlin.jvm.internal.k_2.o1(true)

    var cachedMaxOffset = -1

    val visibleState: SnapshotMutableState = isVisibleState

    val maxOffset: Int
        get() =
            if (cachedMaxOffset < 0) {
                -(maxOffsetProvider.invoke() as Number).toInt()
            } else {
                cachedMaxOffset
            }

    fun computeOffset(): Int {
        val firstItemInfo = itemInfoProvider.invoke() as TopItem?
        val newOffset = if (firstItemInfo == null) {
            isVisibleState.value = true
            0
        } else if (firstItemInfo.index != 0) {
            isVisibleState.value = false
            -(maxOffsetProvider.invoke() as Number).toInt()
        } else {
            val scrollOffset = -firstItemInfo.verticalOffset
            isVisibleState.value = scrollOffset <= maxOffset
            scrollOffset
        }

        // With maxOffset 120, no item gives 0 and index 3 gives 120. Index 0 with verticalOffset
        // -50 gives 50, while -200 gives 120 and sets visibility false.
        return min(newOffset, maxOffset)
    }
}
