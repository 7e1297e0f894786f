package coroutine

import android.content.res.Resources
import app.snackbar.ContextMenuSheet
import d0.e2_2
import d0.w1_2
import coroutines.x_2

context(_: x_2)
/**
 * A null error shows nothing. onRepeat is passed on unchanged.
 */
suspend fun ShowSnackbarErrorSuspend(
    resources: Resources,
    duration: w1_2,
    hostState: e2_2,
    error: Throwable?,
    onRepeat: (() -> Unit)?,
) {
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
