@file:Suppress("UNCHECKED_CAST")

package errors

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kz.brivarix.music.R

/**
 * Load errors of paged lists shown in a snackbar: the error of a list as state, and the snackbar
 * that shows an error with a retry action.
 */
object ErrorHandling {
    /** The list's current load error (first page, then earlier or later pages), or null. */
    @JvmStatic
    fun rememberLoadError(items: LazyPagingItems<*>, composer: Composer, changed: Int): State<Throwable?> {
        val block: @Composable () -> State<Throwable?> = {
            remember(items) {
                derivedStateOf {
                    val states = items.loadState
                    listOf(states.refresh, states.prepend, states.append).firstNotNullOfOrNull { (it as? LoadState.Error)?.error }
                }
            }
        }
        return (block as (Composer, Int) -> State<Throwable?>).invoke(composer, 0)
    }

    /**
     * Shows the error in the snackbar while it is set, with message (default: the error's own
     * message) and a retry action that runs onRetry.
     */
    @JvmStatic
    fun errorSnackbar(
        hostState: SnackbarHostState,
        error: Throwable?,
        message: String?,
        onRetry: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            val retry = rememberUpdatedState(onRetry)
            val text = message ?: error?.message ?: stringResource(R.string.error_loading)
            val actionLabel = stringResource(R.string.action_retry)
            LaunchedEffect(hostState, error) {
                if (error != null) {
                    val result = hostState.showSnackbar(text, actionLabel, duration = SnackbarDuration.Long)
                    if (result == SnackbarResult.ActionPerformed) retry.value()
                }
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
