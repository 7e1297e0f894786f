// Stands in for the minified library bag androidx.compose.foundation.layout.a_2: padding and
// PaddingValues, window insets (systemBars, only, windowInsetsPadding, imePadding), aspectRatio,
// Spacer and Box of Compose foundation layout, with Dp values given as Float.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /**
     * Always invokes the block with changed 0, so f and a ignore their changed argument, which the
     * library's compiled Spacer and Box use to decide whether to skip.
     */
    private fun emit(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit).invoke(composer, 0)

    /** padding(all) */
    @JvmStatic fun q(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun q(modifier: Modifier, all: Int): Modifier = q(modifier, all.toFloat())

    @JvmStatic fun q(modifier: Modifier, all: androidx.compose.ui.unit.Dp): Modifier = modifier.padding(all)

    /** padding(horizontal, vertical) */
    @JvmStatic fun r(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun r(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = r(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical) with defaults (0): mask 1 horizontal, 2 vertical. */
    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Int, mask: Int): Modifier = s(modifier, horizontal, vertical.toFloat(), mask)

    @JvmStatic fun s(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier = s(modifier, horizontal.toFloat(), vertical, mask)

    /** padding(start, top, end, bottom) */
    @JvmStatic fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with defaults (0): mask 1 start, 2 top, 4 end, 8 bottom. */
    @JvmStatic fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** padding(paddingValues) */
    @JvmStatic fun p(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(horizontal, vertical) with defaults (0): mask 1 horizontal, 2 vertical. */
    @JvmStatic fun c(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    /** PaddingValues(start, top, end, bottom) with defaults (0): mask 1 start, 2 top, 4 end, 8 bottom. */
    @JvmStatic fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** aspectRatio(1f): a square. */
    @JvmStatic fun h(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    /** WindowInsets.systemBars */
    @JvmStatic fun l(composer: Composer): WindowInsets {
        val block: @Composable () -> WindowInsets = { WindowInsets.systemBars }
        return (block as (Composer, Int) -> WindowInsets).invoke(composer, 0)
    }

    @Composable
    @JvmStatic fun l(): WindowInsets = WindowInsets.systemBars

    private val sidesOf by lazy {
        WindowInsetsSides::class.java.getDeclaredMethod("box-impl", Int::class.javaPrimitiveType).apply { isAccessible = true }
    }

    /** WindowInsets.only(sides), the sides given as WindowInsetsSides bits. */
    @JvmStatic fun o(insets: WindowInsets, sides: Int): WindowInsets = insets.only(sidesOf.invoke(null, sides) as WindowInsetsSides)

    /** windowInsetsPadding(insets) */
    @JvmStatic fun n(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** imePadding() */
    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.imePadding()

    /** Spacer(modifier), desugared. */
    @JvmStatic fun f(modifier: Modifier, composer: Composer, changed: Int) = emit(composer) { Spacer(modifier) }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content), desugared: default bits 1, 2, 4. */
    @JvmStatic fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = emit(composer) {
        Box(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
            if (default and 4 != 0) false else propagateMinConstraints,
        ) {
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 6)
            else (content as Function3<BoxScope, Composer, Int, Unit>).invoke(this, androidx.compose.runtime.currentComposer, 6)
        }
    }
}
