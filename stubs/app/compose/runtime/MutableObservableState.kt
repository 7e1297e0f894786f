// Stands for compose runtime's MutableState with its type argument erased, the way the minified code names it.
package app.compose.runtime

typealias MutableObservableState = androidx.compose.runtime.MutableState<Any?>
