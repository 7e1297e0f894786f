/*
 * Rounds the stored Dp to whole pixels with the captured density on each call; every kind takes
 * the same roundToPx path.
 */
package ui.collapse

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class DimensionLambda(
    private val density: Density,
    private val value: Dp,
    private val kind: Int,
) : () -> Int {
    override fun invoke(): Int = when (kind) {
        0 -> with(density) { value.roundToPx() }
        else -> with(density) { value.roundToPx() }
    }
}
