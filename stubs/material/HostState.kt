// Stand-in for a minified name of material3's SnackbarHostState.
package material

typealias HostState = androidx.compose.material3.SnackbarHostState
