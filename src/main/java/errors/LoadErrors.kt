package errors

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kz.brivarix.music.R

/** The list's current load error (first page, then earlier or later pages), or null. */
@Composable
fun rememberLoadError(items: LazyPagingItems<*>): State<Throwable?> = remember(items) {
    derivedStateOf {
        val states = items.loadState
        listOf(states.refresh, states.prepend, states.append).firstNotNullOfOrNull { (it as? LoadState.Error)?.error }
    }
}

/**
 * Shows the error in the snackbar while it is set, with message (default: the error's own
 * message) and a retry action that runs onRetry.
 */
@Composable
fun showLoadError(hostState: SnackbarHostState, error: Throwable?, onRetry: () -> Unit, message: String? = null) {
    val retry = rememberUpdatedState(onRetry)
    val text = message ?: error?.message ?: stringResource(R.string.error_unexpected)
    val actionLabel = stringResource(R.string.action_retry)
    LaunchedEffect(hostState, error) {
        if (error != null) {
            val result = hostState.showSnackbar(text, actionLabel, duration = SnackbarDuration.Long)
            if (result == SnackbarResult.ActionPerformed) retry.value()
        }
    }
}
