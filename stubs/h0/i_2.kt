// Stand-in for the minified name h0.i_2 of the Compose runtime's Composer: hands on to the library type.
package h0

typealias i_2 = androidx.compose.runtime.Composer
