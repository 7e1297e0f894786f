// Stand-in for a minified type name: the Compose runtime's MutableState holding the collapsing
// layout's visibility flag.
package runtime

import androidx.compose.runtime.MutableState

typealias SnapshotMutableState = MutableState<Boolean>
