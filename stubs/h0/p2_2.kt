// Stand-in for the minified name h0.p2_2 of the Compose runtime's SkippableUpdater: hands on to the library type.
package h0

typealias p2_2<T> = androidx.compose.runtime.SkippableUpdater<T>
