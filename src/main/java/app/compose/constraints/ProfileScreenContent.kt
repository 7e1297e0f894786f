/*
 * Shows one of two profile UIs depending on kind, and for kind 0 builds the screen around a
 * UserProfileViewModel obtained from Koin. Content collects the view model's state and loading
 * flows as Compose state. It passes them, along with the callbacks, to ProfileStateContent inside
 * the scaffold, and starts LoadProfileEffect to feed the view model's events to a
 * ResultMessageCollector. A remembered onRemove flag, set from the top bar, decides whether the
 * exit dialog is composed.
 */
package app.compose.constraints

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.flow4.UserProfileViewModel
import app.ui4.ProfileScaffold as Scaffold
import app.ui4.UserProfileScreen
import androidx.compose.runtime.collectAsState
import app.ui4.exitDialog
import app.ui4.ProfileTopBar
import org.koin.androidx.compose.koinViewModel as getViewModel

class ProfileScreenContent(
    private val kind: Int,
    private val onAction: () -> Unit,
    private val onRetry: (String) -> Unit,
    private val onRefresh: (String) -> Unit,
    private val onFollow: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onBack: () -> Unit,
    private val pageIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 touches the view model here; any other value forwards the callbacks to
        // UserProfileScreen under that screen's own parameter names, for example onRetry as
        // onOpenUrl and onBack as onLogOut.
        when (kind) {
            0 -> Content()
            else -> UserProfileScreen(
                toPaywall = onAction,
                onOpenUrl = onRetry,
                onOpenBrowser = onRefresh,
                onLogOut = onBack,
                onGoToHelp = onLoadMore,
                onChangeLanguage = onFollow,
            )
        }
    }

    @Composable
    private fun Content() {
        val snackbarState = remember { SnackbarHostState() }
        val viewModel: UserProfileViewModel = getViewModel()
        val onRemove = remember { mutableStateOf(false) }
        val state = viewModel.state.collectAsState()
        val isLoading = viewModel.loading.collectAsState()
        Scaffold(
            snackbarState,
            Modifier.fillMaxSize(),
        ) {
            ProfileTopBar { onRemove.value = true }
            ProfileStateContent(
                onAction,
                onRetry,
                onFollow,
                onLoadMore,
                pageIndex,
                onRefresh,
                viewModel,
                remember { mutableStateOf(0.dp) },
                isLoading,
            )(state.value)
        }
        // Resources are read here during composition because LocalContext is a composition local
        // and cannot be read from inside the LaunchedEffect coroutine.
        val resources = LocalContext.current.resources
        // Keyed on viewModel, the event collection runs once per view model instance and is
        // cancelled when Content leaves the composition.
        LaunchedEffect(
            viewModel,
        ) {
            LoadProfileEffect(
                viewModel,
                snackbarState,
                resources,
                onBack,
            )()
        }
        if (onRemove.value) {
            exitDialog(
                ViewModelActionReference(2, viewModel),
                ToggleStateAction(onRemove, 4),
            )
        }
    }
}
