// Stands for compose runtime's State under its minified name, with its type argument erased.
package app.compose.lambda

typealias l3_2 = androidx.compose.runtime.State<Any?>
