/*
 * Used as a text handler that stores each input in textState, cut to config.last characters; with
 * 1..10, 12 characters keep ten.
 */
package app.screens

import androidx.compose.runtime.MutableState

class TextLengthLimiter(
    private val config: IntRange,
    private val textState: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = if (text.length > config.last) text.substring(0 until config.last) else text
    }
}
