/*
 * Returns the captured Float wrapped as a Dp on each call.
 */
package ui.collapse

import androidx.compose.ui.unit.Dp

internal class DpValueLambda(
    private val value: Float,
) : () -> Dp {
    override fun invoke(): Dp = Dp(value)
}
