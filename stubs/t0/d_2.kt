// Stands in for a minified name of compose ui's Alignment.Horizontal.
package t0

typealias d_2 = androidx.compose.ui.Alignment.Horizontal
