/*
 * Shows a throwable as readable text by building its message from the current resources, with the
 * retry control added only for a non-null callback.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.ErrorMessages
import kz.brivarix.music.R

/** An error's message, centred, with a retry button when onRetry is given. */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    error: Throwable,
    titleStyle: TextStyle,
    messageStyle: TextStyle,
    onRetry: (() -> Unit)? = null,
) {
    // The text shown is the message of the value ErrorMessages.S0 builds from the error and the
    // context's resources, not the throwable's own message.
    val message = ErrorMessages.S0(error, LocalContext.current.resources).message
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The message is drawn with titleStyle.
        Text(message, style = titleStyle, textAlign = TextAlign.Center)
        if (onRetry != null) {
            // The 4 dp gap is added only together with the button, so a view without retry ends
            // right after the text.
            Spacer(Modifier.height(4.dp))
            // messageStyle styles the retry label, not the error text.
            TextButton(onClick = onRetry) { Text(stringResource(R.string.action_retry), style = messageStyle) }
        }
    }
}
