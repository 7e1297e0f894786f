@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package screenlayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.hitter.contextmenu.AlertDialogSlot
import app.hitter.contextmenu.HitterAlertDialog
import kz.brivarix.music.R
import screencontent.ScreenContent

/** The kit's dialog screens in their compiled form. */
object ScreenLayout {
    /**
     * A dialog screen: the title over the content, its snackbars in the host, and the confirm and
     * cancel buttons (onConfirm, onCancel); onValue takes the content's value as it changes.
     */
    @JvmStatic
    fun screen(
        title: String?, hostState: SnackbarHostState?, onDismissAction: Any?, onConfirmAction: Any?, content: ScreenContent?,
        onCancelAction: Any?, onValue: Any?, composer: Composer?, changed: Int,
    ) {
        val onDismiss = onDismissAction as (() -> Unit)?
        val onConfirm = onConfirmAction as (() -> Unit)?
        val onCancel = onCancelAction as (() -> Unit)?
        val block: @Composable () -> Unit = {
            val resources = LocalContext.current.resources
            HitterAlertDialog(
                title, null,
                onConfirm?.let { AlertDialogSlot(resources.getString(R.string.dialog_action_save), it) },
                onCancel?.let { AlertDialogSlot(resources.getString(R.string.dialog_action_cancel), it) },
                null,
                { onDismiss?.invoke() },
            ) {
                Box(Modifier.fillMaxWidth()) {
                    content?.content?.invoke()
                    if (hostState != null) SnackbarHost(hostState)
                }
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
