/*
 * Forwards each new snapshot value of scope.source to onSourceChanged, cancelling any unfinished
 * earlier call.
 */
package animation

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun profileCoroutine(scope: ProfileOwner) {
    snapshotFlow { scope.source }.collectLatest { value -> scope.onSourceChanged(value) }
}
