// Stands in for the minified name of Compose ui-graphics' Brush.
package y0

typealias n_2 = androidx.compose.ui.graphics.Brush
