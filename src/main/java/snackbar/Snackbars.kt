package snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kz.brivarix.music.R

/** An error to show as a snackbar, with the action that retries what failed. */
class SnackbarError(val error: Throwable, val retry: () -> Unit)

/** The box the content of a screen with snackbars is laid out in. */
@Composable
fun SnackbarBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier) { content() }
}

/** Shows each error, in turn, in the host; its retry action runs when the user taps it. */
@Composable
fun ShowErrorSnackbars(hostState: SnackbarHostState, errors: List<SnackbarError>) {
    val resources = LocalContext.current.resources
    val retryLabel = stringResource(R.string.action_retry)
    LaunchedEffect(hostState, errors) {
        for (error in errors) {
            val message = app.core.ErrorMessages.S0(error.error, resources).message
            if (hostState.showSnackbar(message, retryLabel) == SnackbarResult.ActionPerformed) {
                error.retry()
            }
        }
    }
}
