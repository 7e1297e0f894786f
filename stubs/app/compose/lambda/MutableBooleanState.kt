// Stands for compose runtime's MutableState with its type argument erased, the way the minified code names it.
package app.compose.lambda

typealias MutableBooleanState = androidx.compose.runtime.MutableState<Any?>
