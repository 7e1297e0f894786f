@file:Suppress("UNCHECKED_CAST")

package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.BodyTextStyles
import app.theme.ButtonColors

/** The content of the app's buttons: the optional icon, then the label, or a spinner while loading. */
@Composable
private fun ButtonLabel(text: String, icon: Painter?, style: TextStyle, color: Color, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(20.dp), color = color, strokeWidth = 2.dp)
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Image(icon, contentDescription = null, modifier = Modifier.size(20.dp), colorFilter = ColorFilter.tint(color))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, color = color, style = style)
    }
}

/** The app's main button: a filled rounded button with a label and an optional icon. */
@Composable
fun HitterButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    style: TextStyle = BodyTextStyles.captionStyle,
    isLoading: Boolean = false,
    backgroundColor: Color = ButtonColors.backgroundColor,
    contentColor: Color = ButtonColors.onPrimaryColor,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = backgroundColor.copy(alpha = 0.4f),
            disabledContentColor = contentColor.copy(alpha = 0.6f),
        ),
        contentPadding = contentPadding,
    ) {
        ButtonLabel(text, icon, style, contentColor, isLoading)
    }
}

/** The app's secondary button: an outlined rounded button with a label and an optional icon. */
@Composable
fun HitterOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    style: TextStyle = BodyTextStyles.captionStyle,
    isLoading: Boolean = false,
    contentColor: Color = ButtonColors.backgroundColor,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(12.dp),
    ) {
        ButtonLabel(text, icon, style, if (enabled) contentColor else contentColor.copy(alpha = 0.4f), isLoading)
    }
}

/** The app's text button, such as the action of a snackbar. */
@Composable
fun HitterTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = BodyTextStyles.captionStyle,
    contentColor: Color = ButtonColors.tintColor,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text, color = contentColor, style = style)
    }
}

/** A colour given as Color or as its packed Long; null or 0 when unspecified. */
private fun colorOf(value: Any?, fallback: Color): Color = when (value) {
    is Color -> if (value == Color.Unspecified) fallback else value
    is Long -> if (value == 0L) fallback else Color(value.toULong())
    else -> fallback
}

private fun bit(defaults: Int, index: Int) = defaults and (1 shl index) != 0

/** The argument at [index], or null where its default bit is set. */
private fun <T> given(args: Array<Any?>, defaults: Int, index: Int): T? = if (bit(defaults, index)) null else args[index] as T?

private fun action(value: Any?): () -> Unit = (value as? Function0<*>)?.let { { it.invoke() } } ?: {}

private fun emit(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit).invoke(composer, 0)

/**
 * [HitterButton] as the desugared code calls it (arguments by position, colours as Color or
 * packed Long, a default bit per argument): 0 modifier, 1 enabled, 2 icon, 3 text, 4 style,
 * 5 isLoading, 7 background, 8 content colour, 17 onClick, 23 contentPadding.
 */
fun hitterButton(args: Array<Any?>, composer: Composer, defaults: Int) = emit(composer) {
    HitterButton(
        text = args[3] as String,
        onClick = action(args[17]),
        modifier = given<Modifier>(args, defaults, 0) ?: Modifier,
        enabled = given<Boolean>(args, defaults, 1) ?: true,
        icon = given<Painter>(args, defaults, 2),
        style = given<TextStyle>(args, defaults, 4) ?: BodyTextStyles.captionStyle,
        isLoading = given<Boolean>(args, defaults, 5) ?: false,
        backgroundColor = colorOf(given(args, defaults, 7), ButtonColors.backgroundColor),
        contentColor = colorOf(given(args, defaults, 8), ButtonColors.onPrimaryColor),
        contentPadding = given<PaddingValues>(args, defaults, 23) ?: ButtonDefaults.ContentPadding,
    )
}

/**
 * [HitterOutlinedButton] as the desugared code calls it: 0 modifier, 1 enabled, 2 icon, 3 text,
 * 4 style, 5 isLoading, 16 onClick.
 */
fun hitterOutlinedButton(args: Array<Any?>, composer: Composer, defaults: Int) = emit(composer) {
    HitterOutlinedButton(
        text = args[3] as String,
        onClick = action(args[16]),
        modifier = given<Modifier>(args, defaults, 0) ?: Modifier,
        enabled = given<Boolean>(args, defaults, 1) ?: true,
        icon = given<Painter>(args, defaults, 2),
        style = given<TextStyle>(args, defaults, 4) ?: BodyTextStyles.captionStyle,
        isLoading = given<Boolean>(args, defaults, 5) ?: false,
    )
}

/** [HitterTextButton] as the desugared code calls it: 0 modifier, 1 enabled, 3 text, 4 style, 9 content colour, 14 onClick. */
fun hitterTextButton(args: Array<Any?>, composer: Composer, defaults: Int) = emit(composer) {
    HitterTextButton(
        text = args[3] as String,
        onClick = action(args[14]),
        modifier = given<Modifier>(args, defaults, 0) ?: Modifier,
        enabled = given<Boolean>(args, defaults, 1) ?: true,
        style = given<TextStyle>(args, defaults, 4) ?: BodyTextStyles.captionStyle,
        contentColor = colorOf(given(args, defaults, 9), ButtonColors.tintColor),
    )
}
