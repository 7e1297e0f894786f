package animation

import gestures.ScrollController

/**
 * Kind 2 of StateValueSupplier as the first commit has it, moved here from StateValueSupplier.kt
 * with its lines unchanged and left out of the build (build-excludes.txt). It reads Compose
 * foundation's ScrollingLogic (gestures.ScrollController), whose scrollableState and overscrollEffect
 * are private, and an isFlinging state that 1.7's ScrollingLogic no longer has.
 */

            2 -> {
                val value = state.value as ScrollController
                // True while scrolling, flinging or overscrolling. A missing overscroll effect
                // counts as not in progress.
                value.scrollableState.isScrollInProgress ||
                    value.isFlinging.value ||
                    (value.overscrollEffect?.isInProgress ?: false)
            }
