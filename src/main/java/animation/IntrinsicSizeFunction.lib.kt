package animation

import gestures.Orientation
import textinput.ScrollerPosition

/**
 * Kind 22 of IntrinsicSizeFunction as the first commit has it: the Saver of Compose foundation's
 * TextFieldScrollerPosition, a class internal to the library (its orientation is no longer a state
 * there); moved here with its lines unchanged and left out of the build (build-excludes.txt).
 */

            22 -> {
                val position = second as ScrollerPosition
                // Saved as [offset, true when vertical], in that order.
                return listOf(position.offset, position.orientationState.value == Orientation.Vertical)
            }
