// Stand-in for minified names of constraintlayout-compose, as the project's desugared
// ConstraintLayout calls read them: the scope and reference types, the anchor links (margins in
// dp), the measurer, the layout scope and the measure policy of an inline-DSL ConstraintLayout.
@file:JvmName("ConstraintsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.constraint

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.VerticalAnchorable

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope

typealias ConstraintReference = ConstrainedLayoutReference

typealias ConstraintSetBuilder = ConstraintLayoutScope

/** The reference the constraints are taken against: the parent. */
val ConstrainScope.reference: ConstrainedLayoutReference get() = parent

/** The width of the constrained element. */
fun ConstrainScope.dimension(dimension: Dimension) {
    width = dimension
}

fun DimensionDescription(spec: Any): Dimension = spec as Dimension

object ConstraintAnchors {
    @JvmStatic
    fun linkHorizontal(x: VerticalAnchorable, y: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float) = x.linkTo(y, margin.dp)

    @JvmStatic
    fun linkVertical(x: HorizontalAnchorable, y: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float) = x.linkTo(y, margin.dp)
}

object ConstraintSupport {
    /** The measurer of a constraint layout, remembered in the current slot. */
    @JvmStatic
    fun createMeasurer(composer: Composer): Any =
        Measurer(composer.consume(LocalDensity)).also { composer.updateRememberedValue(it) }

    /** The scope of an inline-DSL constraint layout, remembered in the current slot. */
    @JvmStatic
    fun createLayoutScope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    /** The layout's modifier; the design info is for the layout inspector only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun withDesignInfo(measurer: Any, optimization: Int, modifier: Modifier, mergeDescendants: Boolean): Modifier = modifier

    /**
     * The measure policy of the layout: its children are measured and placed by [measurer] after
     * the constraints collected in [scope]; reading [remeasureState] makes a change of the helpers
     * remeasure it. The second value is that change.
     */
    @JvmStatic
    fun rememberPolicy(scope: ConstraintLayoutScope, remeasureState: MutableState<Boolean>, measurer: Any, composer: Composer): Pair<MeasurePolicy, () -> Unit> {
        composer.startReplaceableGroup(-1284707063)
        val remembered = composer.rememberedValue()
        val result = if (remembered !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            remembered as Pair<MeasurePolicy, () -> Unit>
        } else {
            val layoutMeasurer = measurer as Measurer
            val constraintSet = ConstraintSetForInlineDsl(scope)
            val policy = MeasurePolicy { measurables, constraints ->
                remeasureState.value
                val size = layoutMeasurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
                layout(size.width, size.height) { with(layoutMeasurer) { this@layout.performLayout(measurables) } }
            }
            val onHelpersChanged: () -> Unit = {
                remeasureState.value = !remeasureState.value
                constraintSet.knownDirty = true
            }
            Pair(policy, onHelpersChanged).also { composer.updateRememberedValue(it) }
        }
        composer.endReplaceableGroup()
        return result
    }
}
