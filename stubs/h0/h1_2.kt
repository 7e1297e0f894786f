// Stand-in for the minified name h0.h1_2 of the Compose runtime's MutableState: hands on to the library type.
package h0

typealias h1_2<T> = androidx.compose.runtime.MutableState<T>
