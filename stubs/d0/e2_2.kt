// Stands in for the minified library name d0.e2_2: material3's SnackbarHostState.
package d0

typealias e2_2 = androidx.compose.material3.SnackbarHostState
