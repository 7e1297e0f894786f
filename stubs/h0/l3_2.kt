// Stand-in for the minified name h0.l3_2 of the Compose runtime's State: hands on to the library type.
package h0

typealias l3_2<T> = androidx.compose.runtime.State<T>
