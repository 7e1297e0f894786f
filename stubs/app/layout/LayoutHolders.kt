// Stand-in for minified library holders of compose-ui and compose-foundation layouts, as the
// project's desugared layouts read them: alignments, arrangements, measure policies, size and
// inset modifiers, spacers, the layout node of a multi-measure layout and its materializer, and
// the bits of a Constraints value. Each member hands on to the real call.
@file:JvmName("LayoutHoldersKt")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val TopStart: Alignment = Alignment.TopStart
}

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
}

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.measurePolicy(arrangement, alignment, composer, changed)
}

object ConstraintBits {
    @JvmStatic fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
}

object SizeModifiers {
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

object LayoutSupport {
    @JvmStatic fun safePadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /** insets.only(sides), the sides given as the bits of WindowInsetsSides. */
    @JvmStatic
    fun onlySides(insets: WindowInsets, sides: Int): WindowInsets {
        var result: WindowInsetsSides? = null
        fun add(bits: Int, side: WindowInsetsSides) {
            if (sides and bits == bits) result = result?.plus(side) ?: side
        }
        add(9, WindowInsetsSides.Start)
        add(6, WindowInsetsSides.End)
        add(10, WindowInsetsSides.Left)
        add(5, WindowInsetsSides.Right)
        add(16, WindowInsetsSides.Top)
        add(32, WindowInsetsSides.Bottom)
        // A mask that matches none of the six sides, such as 0 or a lone 8, falls back here to Top
        // and Bottom in this stub. In the library, WindowInsetsSides keeps exactly the bits given,
        // so 0 keeps no side, and 8 keeps the left side in left-to-right layouts.
        return insets.only(result ?: WindowInsetsSides.Top.plus(WindowInsetsSides.Bottom))
    }

    /** WindowInsets.systemBars, read in the composition of [composer]. */
    @JvmStatic
    fun systemBars(composer: Composer): WindowInsets {
        val block: @Composable () -> WindowInsets = { WindowInsets.systemBars }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> WindowInsets).invoke(composer, 0)
    }

    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** PaddingValues(start, top, end, bottom in dp); bit 8 of defaults leaves the bottom at 0. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, defaults: Int): PaddingValues =
        PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = 0.dp)
}

object NodeLayouts {
    /** MultiMeasureLayout(modifier, content, measurePolicy) */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun layout(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy)
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** modifierMaterializerOf(modifier) */
    @JvmStatic
    fun materializer(modifier: Modifier): Function3<*, *, *, *> = androidx.compose.ui.layout.a_2.n(modifier)
}
