package animation

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import gestures.ScrollController

/**
 * Kinds 2, 3 and 4 of StateValueSupplier as the first commit has them, moved here from
 * StateValueSupplier.kt with their lines unchanged and left out of the build (build-excludes.txt).
 * Kind 2 reads Compose foundation's ScrollingLogic (gestures.ScrollController), whose scrollableState
 * and overscrollEffect are private, and an isFlinging state that 1.7's ScrollingLogic no longer has;
 * kinds 3 and 4 build foundation's LazyListIntervalContent and LazyGridIntervalContent, classes
 * internal to the library.
 */

            2 -> {
                val value = state.value as ScrollController
                // True while scrolling, flinging or overscrolling. A missing overscroll effect
                // counts as not in progress.
                value.scrollableState.isScrollInProgress ||
                    value.isFlinging.value ||
                    (value.overscrollEffect?.isInProgress ?: false)
            }

            3 -> {
                // A new interval content is built from the current content lambda on every read.
                LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            }

            4 -> {
                LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
            }
