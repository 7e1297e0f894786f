package app.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import components.AppBarIconButton
import components.subscriptionButtonText
import dialogs.RenamePlaylistActions
import dialogs.RenamePlaylistLayout
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import app.hitter.ui.TimerFinished as TimerExpired
import app.hitter.ui.TimerLoading
import app.hitter.ui.TimerTick as TimerRunning
import app.hitter.ui.TimerState
import app.playlist2.RenamePlaylistViewModel
import playliststate.RenamePlaylistUiState
import screens.MyMusicViewContent
import theme.BackgroundColors
import app.theme.BodyTextStyles
import theme.TextColors
import app.theme.TitleTextStyles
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
        // Each kind expects its own receiver type: 0 a LazyItemScope, 1 a TimerState, 2 and 3 a
        // RowScope, any other kind a ColumnScope. A receiver of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (receiver as LazyItemScope).renderLimitButton()
            1 -> renderTimer(receiver as TimerState)
            2, 3 -> (receiver as RowScope).renderAppBar()
            else -> (receiver as ColumnScope).renderContent()
        }
    }

    @Composable
    private fun LazyItemScope.renderLimitButton() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(BackgroundColors.secondary)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // Fills the padded Box, so the button spans the width minus 16dp on each side.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_limit_text),
                onClick = onClick,
            )
        }
    }

    @Composable
    private fun RowScope.renderAppBar() {
        // Kinds 2 and 3 draw the same icon. Kind 2 passes a wrapper remembered per onClick, so the
        // button gets the same instance on every recomposition until onClick changes. Kind 3
        // passes onClick itself.
        if (kind == 2) {
            AppBarIconButton(
                painter = painterResource(R.drawable.icon_profile_filled_24px),
                contentDescription = null,
                onClick = remember(onClick) { { onClick() } },
            )
        } else {
            AppBarIconButton(
                painter = painterResource(R.drawable.icon_profile_filled_24px),
                contentDescription = null,
                onClick = onClick,
            )
        }
    }

    @Composable
    private fun renderTimer(stateInstance: TimerState) {
        // The 40dp minimum matches the progress indicator size and the button's minimum height, so
        // the area is at least 40dp tall in every state.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Any TimerState other than these three draws nothing, but the Box still keeps its
            // 40dp minimum height.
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

    @Composable
    private fun ColumnScope.renderContent() {
        // Kind 4 shows the music view content, kind 5 the rename dialog, and every other kind the
        // superpower prompt.
        when (kind) {
            4 -> MyMusicViewContent(onClick)

            5 -> {
                val viewModel: RenamePlaylistViewModel = koinViewModel()
                // Until the flow emits, a default RenamePlaylistUiState is shown.
                val uiState by viewModel.uiState.collectAsState(initial = RenamePlaylistUiState())
                val name = uiState.name
                // Keyed on name, so whenever the view model emits a different name the local edit
                // state is reset to it and any unsaved typing is dropped.
                val nameState = remember(name) { mutableStateOf(name) }
                RenamePlaylistLayout(
                    state = uiState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // Dismissing the rename actions calls onClick.
                    RenamePlaylistActions(
                        nameState = nameState,
                        viewModel = viewModel,
                        onDismiss = onClick,
                    )
                }
            }

            else -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.title_you_have_superpower),
                    color = TextColors.primary,
                    style = TitleTextStyles.medium,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.label_choose_another_superpower),
                    color = TextColors.secondary,
                    textAlign = TextAlign.Center,
                    style = BodyTextStyles.regular,
                )
                Spacer(modifier = Modifier.height(12.dp))
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = subscriptionButtonText(),
                    onClick = onClick,
                )
                // The trailing spacer leaves a 12dp gap below the button, matching the gaps
                // between the other items.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
