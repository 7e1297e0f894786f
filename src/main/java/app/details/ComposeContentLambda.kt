/*
 * Draws the resend-code area for a timer state. invoke dispatches on kind: only kind 1 is handled,
 * casting the receiver to TimerState, and any other kind throws IllegalArgumentException.
 * renderTimer draws a full-width centred box. A running timer shows a secondary-coloured text
 * holding its elapsed time formatted as minutes and seconds. Loading shows a spinner, and a
 * finished timer shows an outlined button that calls the supplied onClick.
 */
package app.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.HitterOutlinedButton as SecondaryButton
import kz.brivarix.music.R
import app.hitter.ui.TimerFinished as TimerExpired
import app.hitter.ui.TimerLoading
import app.hitter.ui.TimerTick as TimerRunning
import app.hitter.ui.TimerState
import app.theme.BodyTextStyles
import app.theme.TextColors
import timeformat.formatAsMinutesAndSeconds

/**
 * Composable content shared by several screens; [kind] selects which content is rendered.
 */
@Suppress("FunctionName", "LocalVariableName")
class ComposeContentLambda(
    // Change flags of the composable that created this content.
    private val changed: Int,
    private val kind: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            // The receiver must be a TimerState; any other value fails this cast with a
            // ClassCastException before anything is drawn.
            1 -> renderTimer(receiver as TimerState)
            else -> throw IllegalArgumentException("ComposeContentLambda kind $kind is left out of the build: see ComposeContentLambda.lib.kt")
        }
    }

    @Composable
    private fun renderTimer(stateInstance: TimerState) {
        // The 40dp minimum height equals the spinner size and the button's minimum height, so the
        // area does not shrink when the state switches to the shorter text or to nothing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Any other TimerState subtype draws nothing, leaving an empty box that still keeps
            // its 40dp minimum height.
            when (stateInstance) {
                is TimerRunning -> Text(
                    text = stringResource(
                        R.string.subtitle_resend_after,
                        stateInstance.elapsedTime.formatAsMinutesAndSeconds(),
                    ),
                    color = TextColors.secondary,
                    style = BodyTextStyles.small,
                )

                is TimerLoading -> CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = TextColors.secondary,
                )

                is TimerExpired -> SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 40.dp),
                    text = stringResource(R.string.button_resend_otp),
                    onClick = onClick,
                )

                else -> {}
            }
        }
    }
}
