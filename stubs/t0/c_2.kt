// Stands in for a minified name of compose ui's Alignment.
package t0

typealias c_2 = androidx.compose.ui.Alignment
