@file:Suppress("UNCHECKED_CAST")

package errors

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems

/**
 * Load errors of paged lists shown in a snackbar: the error of a list as state, and the snackbar
 * that shows an error with a retry action.
 */
object ErrorHandling {
    /** The list's current load error (first page, then earlier or later pages), or null. */
    @JvmStatic
    fun rememberLoadError(items: LazyPagingItems<*>, composer: Composer, changed: Int): State<Throwable?> {
        val block: @Composable () -> State<Throwable?> = { errors.rememberLoadError(items) }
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
        val block: @Composable () -> Unit = { showLoadError(hostState, error, onRetry, message) }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
