// Stand-in for a minified scope type name: the receiver of composable slot content (a Row, Column
// or Box scope, depending on the slot). The project only passes it on and casts it, so it hands on
// to Any.
package app.layout

typealias CardScope = Any
