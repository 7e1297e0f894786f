/*
 * Shows each track message from the state's messages flow as a snackbar. collectLatest cancels a
 * snackbar still showing when a newer message arrives, so only the latest one stays visible.
 */
package app.track.messages

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.collectLatest
import sg.TrackMessageState

class CollectTrackStatusMessages(
    private val viewModelState: TrackMessageState,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {
    suspend fun collect() {
        val showMessage = ShowTrackMessageLambda(snackbarHostState, context)
        viewModelState.messages.collectLatest { message -> showMessage(message) }
    }
}
