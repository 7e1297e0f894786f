// Stand-in for the minified name t0.n_2 of Compose UI's Modifier: hands on to the library type.
package t0

typealias n_2 = androidx.compose.ui.Modifier
