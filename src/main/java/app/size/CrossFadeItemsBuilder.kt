/*
 * Adds size lazy list or grid items whose content cross-fades in once getCellValue returns a
 * non-null value for the index. For each item, alpha animates toward 1 or 0 over 1000 ms, and any
 * alpha below 1 marks the cell as fading. itemWrapper gets the index and a content lambda, and
 * nothing from CrossFadeItemContent is drawn unless it invokes that lambda.
 */
package app.size

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * Adds [size] items that fade from the [list] placeholder to [itemContent]
 * once [getCellValue] returns a value for the index.
 */
internal fun <T> LazyListScope.crossFadePlaceholderItems(
    getCellValue: (Int) -> T?,
    itemWrapper: @Composable LazyItemScope.(Int, @Composable LazyItemScope.() -> Unit) -> Unit,
    list: @Composable LazyItemScope.(Int) -> Unit,
    itemContent: @Composable LazyItemScope.(T?, Int) -> Unit,
    size: Int,
) {
    // Example: if getCellValue(3) is null, alpha for index 3 starts at 0 and fading is true. Once
    // it returns a value, alpha runs from 0 to 1 over 1000 ms, and fading stays true until it
    // reaches 1f. A value already present on first composition starts alpha at 1f, so no fade
    // runs.
    items(
        count = size,
        itemContent = { c ->
            val item = getCellValue(c)
            val alpha = animateFloatAsState(if (item != null) 1f else 0f, tween(1000))
            val fading = alpha.value < 1f
            itemWrapper(c) {
                // The State itself is passed, not alpha.value, so the layers read the animation
                // through their own lambdas.
                CrossFadeItemContent(
                    fading = fading,
                    index = c,
                    alpha = alpha,
                    cellContent = list,
                    item = item,
                    itemContent = itemContent,
                )
            }
        },
    )
}

/** Grid variant of [crossFadePlaceholderItems]. */
internal fun <T> LazyGridScope.crossFadePlaceholderItems(
    getCellValue: (Int) -> T?,
    itemWrapper: @Composable LazyGridItemScope.(Int, @Composable LazyGridItemScope.() -> Unit) -> Unit,
    list: @Composable LazyGridItemScope.(Int) -> Unit,
    itemContent: @Composable LazyGridItemScope.(T?, Int) -> Unit,
    size: Int,
) {
    // Same per-index logic as the list version, so keep the tween duration and the fading
    // threshold in step.
    items(
        count = size,
        itemContent = { c ->
            val item = getCellValue(c)
            val alpha = animateFloatAsState(if (item != null) 1f else 0f, tween(1000))
            val fading = alpha.value < 1f
            itemWrapper(c) {
                // c is both the grid index and the value handed to list and itemContent.
                CrossFadeItemContent(
                    fading = fading,
                    index = c,
                    alpha = alpha,
                    cellContent = list,
                    item = item,
                    itemContent = itemContent,
                )
            }
        },
    )
}
