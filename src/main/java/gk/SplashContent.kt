package gk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.ui.AuthViewModel
import app.auth.ui.Screen
import app.status.UpdateStatus
import app.theme.ThemeColors
import app.ui4.ProgressPanel
import app.ui4.UpdatePanel
import kz.brivarix.music.R
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The splash screen's content: the logo while the start screen is decided, then on to the screen
 * the session check announces. When the server asks for a newer app version, the splash stays with
 * a prompt whose button opens the app's store page.
 */
@Composable
fun SplashContent(
    onNavigateToHome: () -> Unit,
    onNavigateToOnBoard: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onOpenBrowser: (String) -> Unit,
) {
    val viewModel = koinViewModel<AuthViewModel>()
    val status by viewModel.authState.collectAsState()
    // The session check announces from its background thread; navigating is done on the main thread.
    LaunchedEffect(viewModel) {
        withContext(Dispatchers.Main) {
            viewModel.events.collect { screen ->
                when (screen as Screen) {
                    Screen.HOME -> onNavigateToHome()
                    Screen.ONBOARD -> onNavigateToOnBoard()
                    Screen.LOGIN -> onNavigateToLogin()
                }
            }
        }
    }
    val storePage = "https://play.google.com/store/apps/details?id=" + LocalContext.current.packageName
    Column(
        modifier = Modifier.fillMaxSize().background(ThemeColors.background).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProgressPanel(currentComposer, 0)
        if (status == UpdateStatus.NEED_UPDATE) {
            UpdatePanel(stringResource(R.string.message_update_required)) { onOpenBrowser(storePage) }
        }
    }
}
