// Stand-in for a minified name of compose ui's Painter (an icon image).
package graphics

typealias IconImage = androidx.compose.ui.graphics.painter.Painter
