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
