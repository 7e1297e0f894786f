/*
 * Forwards each event from the view model's events flow to a MessageEmitter built on the snackbar
 * host and resources. collect suspends for as long as the flow is collected.
 */
package app.track.messages

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import app.grid.screens.MessageEmitter
import app.settings.LanguageViewModel

class CollectDownloadMessages(
    private val downloadViewModel: LanguageViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources
) {
    suspend fun collect() {
        val emitter = MessageEmitter(snackbarHostState, resources)
        downloadViewModel.events.collect(emitter)
    }
}
