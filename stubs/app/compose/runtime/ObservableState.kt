// Stands for compose runtime's State with its type argument erased, the way the minified code names it.
package app.compose.runtime

typealias ObservableState = androidx.compose.runtime.State<Any?>
