// Stand-in for a minified name of compose ui's PointerInputScope.
package i1

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
