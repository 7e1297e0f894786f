package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.buttons.DialogButton
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import app.theme.ThemeColors
import kz.brivarix.music.R

/** The label of a dialog's only button. */
@Composable
fun defaultButtonText(): String = stringResource(R.string.button_ok)

/**
 * A dialog that tells the user something: a title, a text and one button. The button runs its
 * action and closes the dialog; dismissing it from outside only closes it.
 */
@Composable
fun MessageDialog(title: String, text: String, button: DialogButton, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                button.onClick?.invoke()
                onDismiss()
            }) {
                Text(button.text, color = ButtonColors.tintColor, style = BodyTextStyles.captionStyle)
            }
        },
        title = { Text(title, style = HeadingTextStyles.heading2Style) },
        text = { Text(text, style = BodyTextStyles.bodyStyle) },
        containerColor = ThemeColors.whiteColor,
    )
}
