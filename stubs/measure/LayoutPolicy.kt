// Stand-in for a minified name of compose ui's MeasurePolicy.
package measure

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
