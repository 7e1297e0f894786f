// Stand-in for a minified library call: remember { SnackbarHostState() } (material3), stored in
// the composer's current slot.
package app.callbacks

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

fun createSnackbarState(composer: Composer): SnackbarHostState {
    val state = SnackbarHostState()
    composer.updateRememberedValue(state)
    return state
}
