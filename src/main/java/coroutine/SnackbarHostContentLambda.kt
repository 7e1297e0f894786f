/*
 * Calls ContextMenuSheet.SnackbarHost again with the exact arguments captured at construction, so
 * the same host can be composed later from a callback that takes only a composer and an Int.
 */
package coroutine

import app.textfield.j1_2
import app.snackbar.ContextMenuSheet
import androidx.compose.material3.SnackbarData as c2_2
import androidx.compose.material3.SnackbarHostState as e2_2
import androidx.compose.runtime.Composer as i_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as n_2

class SnackbarHostContentLambda(
    val hostState: e2_2,
    val modifier: n_2,
    val containerColor: Long,
    val contentColor: Long,
    val snackbarData: ContextMenuSheet,
    val content: Function3<c2_2, i_2, Int, Unit>?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // changedFlags has bit 1 forced on before j1_2.g0, so a value of 6 reaches g0 as 7.
        // defaultFlags and the other captured values pass through unchanged.
        ContextMenuSheet.SnackbarHost(
            hostState = hostState,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            snackbarData = snackbarData,
            content = content,
            composer = composer,
            changedFlags = j1_2.g0(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
