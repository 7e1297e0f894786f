package app.size

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** The placeholder cell at [index], fading out as [alpha] rises; drawn only while fading. */
@Composable
internal fun LazyItemScope.darkFadeCell(fading: Boolean, index: Int, alpha: () -> Float, cellContent: @Composable LazyItemScope.(Int) -> Unit) {
    if (fading) Box(Modifier.graphicsLayer { this.alpha = 1f - alpha() }) { cellContent(index) }
}

/** The loaded [item] at [index], fading in with [alpha]; nothing until it is loaded. */
@Composable
internal fun <T> LazyItemScope.placeholderItem(item: T?, index: Int, alpha: () -> Float, itemContent: @Composable LazyItemScope.(T?, Int) -> Unit) {
    if (item != null) Box(Modifier.graphicsLayer { this.alpha = alpha() }) { itemContent(item, index) }
}

/** Grid variant of [darkFadeCell]. */
@Composable
internal fun LazyGridItemScope.darkFadeGridCell(fading: Boolean, index: Int, alpha: () -> Float, cellContent: @Composable LazyGridItemScope.(Int) -> Unit) {
    if (fading) Box(Modifier.graphicsLayer { this.alpha = 1f - alpha() }) { cellContent(index) }
}

/** Grid variant of [placeholderItem]. */
@Composable
internal fun <T> LazyGridItemScope.placeholderGridItem(item: T?, index: Int, alpha: () -> Float, itemContent: @Composable LazyGridItemScope.(T?, Int) -> Unit) {
    if (item != null) Box(Modifier.graphicsLayer { this.alpha = alpha() }) { itemContent(item, index) }
}
