/*
 * Creates a new MutableInteractionSource on each call; nothing is cached.
 */
package ui.collapse

import androidx.compose.foundation.interaction.MutableInteractionSource as HolderState

internal object NewHolderProvider : () -> Any {
    override fun invoke(): Any = HolderState()
}
