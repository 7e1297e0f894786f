// Stand-in for minified names of constraintlayout-compose types: the constrain scope, the
// inline-DSL layout scope and the measurer (its public interface; the class is internal).
package constraints

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
typealias LayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope
typealias LayoutMeasurer = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
