/*
 * Shows a short snackbar saying seeking needs premium, reading the text from resources each time
 * create runs.
 */
package kz.brivarix.player_service.screen

import android.content.res.Resources
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kz.brivarix.music.R

class ShowPremiumSeekError(private val snackbarHost: SnackbarHostState, private val resources: Resources) {
    suspend fun create() {
        val message = resources.getString(R.string.error_seek_is_available_only_for_premium)
        // showSnackbar suspends until the snackbar is dismissed or times out.
        snackbarHost.showSnackbar(message, duration = SnackbarDuration.Short)
    }
}
