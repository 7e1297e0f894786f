package app.snackbar

import android.content.res.Resources
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.core.ErrorMessages
import coroutine.SnackbarContent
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

    /**
     * The app's snackbar host (HitterSnackbarHost), desugared: each snackbar of [hostState] is drawn
     * by [content], or by SnackbarContent (translucent card, message, action) without an icon.
     * Default bits: 2 modifier, 4 containerColor, 8 contentColor.
     */
    @JvmStatic
    fun SnackbarHostWithContent(
        hostState: SnackbarHostState, modifier: Modifier?, containerColor: Long, contentColor: Long,
        content: Function3<SnackbarData, Composer, Int, Unit>?, composer: Composer, changedFlags: Int, defaultFlags: Int,
    ) = host(hostState, modifier, containerColor, contentColor, null, content, composer, changedFlags, defaultFlags)

    /** The snackbar host whose snackbars show the exclamation icon when [icon] is given. */
    @JvmStatic
    fun SnackbarHostWithIcon(
        hostState: SnackbarHostState, modifier: Modifier?, containerColor: Long, contentColor: Long,
        icon: Int?, composer: Composer, changedFlags: Int, defaultFlags: Int,
    ) = host(hostState, modifier, containerColor, contentColor, icon, null, composer, changedFlags, defaultFlags)

    /** The snackbar host with a given snackbar content; [snackbarData] is not read. */
    @JvmStatic
    fun SnackbarHost(
        hostState: SnackbarHostState, modifier: Modifier?, containerColor: Long, contentColor: Long, snackbarData: Any?,
        content: Function3<SnackbarData, Composer, Int, Unit>?, composer: Composer, changedFlags: Int, defaultFlags: Int,
    ) = host(hostState, modifier, containerColor, contentColor, null, content, composer, changedFlags, defaultFlags)

    private fun host(
        hostState: SnackbarHostState, modifier: Modifier?, containerColor: Long, contentColor: Long, icon: Int?,
        content: Function3<SnackbarData, Composer, Int, Unit>?, composer: Composer, changedFlags: Int, defaultFlags: Int,
    ) {
        val block: @Composable () -> Unit = {
            val container = if (defaultFlags and 4 != 0) SnackbarDefaults.color.value.toLong() else containerColor
            val text = if (defaultFlags and 8 != 0) SnackbarDefaults.contentColor.value.toLong() else contentColor
            val body = content ?: SnackbarContent(container, icon, text, changedFlags)
            androidx.compose.material3.SnackbarHost(hostState, if (defaultFlags and 2 != 0 || modifier == null) Modifier else modifier) { data ->
                if (body is androidx.compose.runtime.internal.ComposableLambda) body.invoke(data, currentComposer, 0)
                else body.invoke(data, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, changedFlags)
    }
}
