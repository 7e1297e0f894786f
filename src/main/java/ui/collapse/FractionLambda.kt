/*
 * Derives a scroll-driven value from a ScrollOffsetTracker, chosen by kind.
 */
package ui.collapse

class FractionLambda(
    private val metrics: ScrollOffsetTracker,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (-metrics.computeOffset() / 2).toFloat()
        // Remaining fraction: a maxOffset of 200 with an offset of 50 gives (200 - 50) / 200 =
        // 0.75.
        1 -> (metrics.maxOffset - metrics.computeOffset()).toFloat() / metrics.maxOffset
        2 -> metrics.visibleState
        else -> metrics.computeOffset()
    }
}
