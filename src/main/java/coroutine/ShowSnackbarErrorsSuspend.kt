/*
 * Shows each queued SnackBarError through ContextMenuSheet.showErrorSnackbar, using that error's
 * own duration and retry callback. An empty list shows nothing.
 */
package coroutine

import android.content.res.Resources
import app.snackbar.ContextMenuSheet
import androidx.compose.material3.SnackbarHostState as e2_2
import kotlinx.coroutines.CoroutineScope as x_2

suspend fun List<SnackBarError>.ShowSnackbarErrorsSuspend(
    hostState: e2_2,
    resources: Resources,
) {
    // Calls run one after another in list order, each inside this suspend function.
    forEach { error ->
        ContextMenuSheet.showErrorSnackbar(
            resources = resources,
            duration = error.duration,
            hostState = hostState,
            error = error.throwable,
            onRepeat = error.onRepeat,
        )
    }
}
