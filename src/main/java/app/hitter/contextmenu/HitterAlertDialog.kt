package app.hitter.contextmenu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.HeadingTextStyles

/**
 * A button of the kit's alert dialog: its text, colour and action. Without an action the button
 * dismisses the dialog.
 */
class AlertDialogSlot(
    val title: String,
    val onClick: (() -> Unit)? = null,
    val color: Color = Color.Unspecified,
) {
    /** The same slot under the names the downloads screen uses. */
    constructor(
        text: String,
        textColor: Color = Color.Unspecified,
        onClick: (() -> Unit)? = null,
        @Suppress("UNUSED_PARAMETER") byText: Unit = Unit,
    ) : this(text, onClick, textColor)
}

/**
 * The kit's alert dialog (hitter_uikit HitterAlertDialog): title, message, optional content, and up
 * to three buttons (positive and neutral on the right, negative before them). A tap on a button
 * runs its action, or dismisses the dialog when it has none.
 */
@Composable
fun HitterAlertDialog(
    title: String?,
    message: String?,
    positive: AlertDialogSlot?,
    negative: AlertDialogSlot?,
    neutral: AlertDialogSlot?,
    onDismiss: () -> Unit,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    @Composable
    fun SlotButton(slot: AlertDialogSlot) {
        TextButton(onClick = { (slot.onClick ?: onDismiss)() }) {
            Text(slot.title, color = if (slot.color == Color.Unspecified) ButtonColors.backgroundColor else slot.color)
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            neutral?.let { SlotButton(it) }
            positive?.let { SlotButton(it) }
        },
        dismissButton = negative?.let { { SlotButton(it) } },
        title = title?.takeIf { it.isNotBlank() }?.let { { Text(it, style = HeadingTextStyles.dialogTitle) } },
        text = if (message.isNullOrBlank() && content == null) null else {
            {
                Column {
                    if (!message.isNullOrBlank()) Text(message, style = BodyTextStyles.dialogMessage)
                    content?.invoke(this)
                }
            }
        },
    )
}
