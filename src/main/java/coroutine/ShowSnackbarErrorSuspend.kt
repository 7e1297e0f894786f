/*
 * Shows at most one error snackbar. A null error does nothing. Otherwise every argument goes
 * unchanged to ContextMenuSheet.showErrorSnackbar, and this function suspends for as long as that
 * call does.
 */
package coroutine

import android.content.res.Resources
import app.snackbar.ContextMenuSheet
import androidx.compose.material3.SnackbarHostState as e2_2
import androidx.compose.material3.SnackbarDuration as w1_2
import kotlinx.coroutines.CoroutineScope as x_2

suspend fun ShowSnackbarErrorSuspend(
    resources: Resources,
    duration: w1_2,
    hostState: e2_2,
    error: Throwable?,
    onRepeat: (() -> Unit)?,
) {
    // The let block runs only for a non-null error, so a null error returns at once and never
    // touches hostState.
    error?.let {
        ContextMenuSheet.showErrorSnackbar(
            resources = resources,
            duration = duration,
            hostState = hostState,
            error = error,
            onRepeat = onRepeat,
        )
    }
}
