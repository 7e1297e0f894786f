package app.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.ThemeColors
import app.theme.TitleTextStyles

/** Digits of the confirmation code sent by SMS. */
const val OTP_CODE_LENGTH = 4

/**
 * The confirmation code input: one box per digit over a hidden text field that takes digits only.
 * Every edit runs onAction (it clears a shown error); when the last digit is typed the code goes
 * to onValue.
 */
@Composable
fun CodeInput(modifier: Modifier, onAction: () -> Unit, onValue: (String) -> Unit) {
    var code by rememberSaveable { mutableStateOf("") }
    BasicTextField(
        value = code,
        onValueChange = { typed ->
            val digits = typed.filter { it.isDigit() }.take(OTP_CODE_LENGTH)
            if (digits != code) {
                code = digits
                onAction()
                if (digits.length == OTP_CODE_LENGTH) onValue(digits)
            }
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(OTP_CODE_LENGTH) { index ->
                    Box(
                        Modifier.size(48.dp, 56.dp).background(ThemeColors.surfaceColor, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(code.getOrNull(index)?.toString() ?: "", style = TitleTextStyles.subtitleStyle, color = AppColors.text)
                    }
                }
            }
        },
    )
}

/** The code error's retry: the error is cleared (onAction) so the code can be typed again. */
class OtpErrorRetry(@Suppress("unused") private val onValue: (String) -> Unit, private val onAction: () -> Unit) : () -> Unit {
    override fun invoke() = onAction()
}

/** The kit's full-width main button: its text on the given colours. */
@Composable
fun KitButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = if (backgroundColor == Color.Unspecified) ButtonDefaults.outlinedButtonColors()
        else ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor),
    ) { Text(text) }
}
