// Stand-in for a minified name of compose ui unit's LayoutDirection.
package f2

typealias j_2 = androidx.compose.ui.unit.LayoutDirection
