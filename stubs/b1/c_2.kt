// Stand-in for the minified name b1.c_2 of Compose UI's Painter: hands on to the library type.
package b1

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
