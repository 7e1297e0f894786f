package app.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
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
import app.buttons.HitterButton as PrimaryButton
import components.AppBarIconButton
import components.subscriptionButtonText
import dialogs.RenamePlaylistActions
import dialogs.RenamePlaylistLayout
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import app.playlist2.RenamePlaylistViewModel
import playliststate.RenamePlaylistUiState
import screens.MyMusicViewContent
import theme.BackgroundColors
import app.theme.BodyTextStyles
import app.theme.TextColors
import app.theme.TitleTextStyles

/*
 * The kinds of ComposeContentLambda that stay out of the build (build-excludes.txt), moved here from
 * ComposeContentLambda.kt with their lines unchanged; ComposeContentLambda.kt is in, its kind 1 the code
 * screen's resend timer. Nothing in the project creates these kinds, and each draws through names that
 * exist nowhere, under any name, with nothing telling what they are: kind 0 (the limit button) the colour
 * theme.BackgroundColors.secondary; kinds 2 and 3 (the app bar's profile icon) components.AppBarIconButton
 * as an ordinary composable (the kit's app-bar icon button stands only in compiled form); kind 4
 * screens.MyMusicViewContent; kind 5 (a rename dialog of another draft) dialogs.RenamePlaylistLayout and
 * RenamePlaylistActions over playliststate.RenamePlaylistUiState and a RenamePlaylistViewModel.uiState that
 * the view model lacks (the built rename dialog is app/ui4/RenamePlaylistParts.kt); the other kinds (the
 * superpower prompt) the button text components.subscriptionButtonText.
 */

        when (kind) {
            0 -> (receiver as LazyItemScope).renderLimitButton()
            2, 3 -> (receiver as RowScope).renderAppBar()
            else -> (receiver as ColumnScope).renderContent()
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
