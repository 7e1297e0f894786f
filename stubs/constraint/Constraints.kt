// Stand-in for minified names of constraintlayout-compose: the constrain scope and reference
// classes, DimensionDescription, and the width / height setters called in their Java form.
package constraint

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

typealias ConstraintBuilderScope = ConstrainScope

typealias ConstraintRef = ConstrainedLayoutReference

fun ConstrainedDimension(spec: Any): Dimension = i2.DimensionDescription(spec)

fun ConstrainScope.setWidth(dimension: Dimension) {
    width = dimension
}

fun ConstrainScope.setHeight(dimension: Dimension) {
    height = dimension
}

/** The inline-DSL ConstraintLayout scope. */
typealias ConstraintSetBuilder = androidx.constraintlayout.compose.ConstraintLayoutScope

/** The measurer of a ConstraintLayout (its public interface; the class itself is internal). */
typealias ConstraintMeasurer = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer

/** Dimension constants of constraintlayout-compose under the names the constraint blocks read. */
object DimensionConstants {
    @JvmField val CASE_16: Any = Dimension.fillToConstraints
    @JvmField val CASE_17: Any = Dimension.wrapContent
    @JvmField val fillMax: Any = CASE_16
    @JvmField val wrap: Any = CASE_17
    /** The width of a row's middle item: filling the space its links leave. */
    @JvmField val DIMENSION_SPEC: Any = CASE_16
}
