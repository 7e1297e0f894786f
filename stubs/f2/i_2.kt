// Stand-in for a minified name of compose ui unit's IntSize.
package f2

typealias i_2 = androidx.compose.ui.unit.IntSize
