package app.player.compose

import androidx.compose.runtime.Composable
import app.hitter.contextmenu.AlertDialogSlot
import app.hitter.contextmenu.HitterAlertDialog

/** The kit's alert dialog with a title, a subtitle and two buttons. */
@Composable
fun AlertDialog(
    title: String,
    subtitle: String?,
    negativeSlot: AlertDialogSlot? = null,
    positiveSlot: AlertDialogSlot? = null,
    onDismiss: () -> Unit,
) {
    HitterAlertDialog(title, subtitle, positiveSlot, negativeSlot, null, onDismiss)
}
