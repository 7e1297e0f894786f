package app.snackbar

import android.content.res.Resources
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.core.ErrorMessages
import kz.brivarix.music.R

/** Error snackbars of the screens. */
object ContextMenuSheet {
    /**
     * Shows the error's text in the host, with a retry action when [onRepeat] is given; the action
     * runs it.
     */
    suspend fun showErrorSnackbar(
        resources: Resources,
        duration: SnackbarDuration,
        hostState: SnackbarHostState,
        error: Throwable,
        onRepeat: (() -> Unit)?,
    ) {
        val actionLabel = if (onRepeat != null) resources.getString(R.string.action_retry) else null
        val result = hostState.showSnackbar(ErrorMessages.S0(error, resources).message, actionLabel, false, duration)
        if (result == SnackbarResult.ActionPerformed) {
            onRepeat?.invoke()
        }
    }
}
