// Stand-in for the minified name y0.j0_2 of Compose UI's Shape: hands on to the library type.
package y0

typealias j0_2 = androidx.compose.ui.graphics.Shape
