// Stands in for the minified library bag androidx.compose.foundation.layout.d_2: the size modifiers
// of Compose foundation layout (Size.kt and AspectRatio), with Dp values given as Float.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    /** fillMaxWidth(fraction) */
    @JvmStatic fun g(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxSize(fraction) */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxSize() */
    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.fillMaxSize() */
    @JvmStatic fun d(): Modifier = Modifier.fillMaxSize()

    /** height */
    @JvmStatic fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun i(modifier: Modifier, height: Int): Modifier = i(modifier, height.toFloat())

    /** Modifier.width */
    @JvmStatic fun o(width: Float): Modifier = Modifier.width(width.dp)

    /** size */
    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height) */
    @JvmStatic fun a(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** heightIn(min, max) */
    @JvmStatic fun j(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** defaultMinSize(minWidth, minHeight) with defaults: mask 1 minWidth, 2 minHeight. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier = modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
        if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
    )

    /** widthIn(min, max) with defaults: mask 1 min, 2 max. */
    @JvmStatic fun q(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )

    /** wrapContentHeight() */
    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentWidth() */
    @JvmStatic fun h(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
