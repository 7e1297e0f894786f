package animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalInputModeManager

/**
 * A node that only lets its element take focus while the input mode is not touch.
 */
class FocusStateNode : Modifier.Node(), CompositionLocalConsumerModifierNode, FocusPropertiesModifierNode {

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        // The input mode is read when focus properties are applied, so focusability follows the
        // mode in effect at that moment.
        focusProperties.canFocus = currentValueOf(LocalInputModeManager).inputMode != InputMode.Touch
    }
}
