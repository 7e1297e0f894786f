package app.compose.constraints

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import track.playlist.TrackContextMenuContent
import app.flow4.UserProfileViewModel
import app.ui4.Scaffold
import app.ui4.UserProfileScreen
import app.ui4.rememberStateFromValue
import app.ui4.showError2
import org.koin.androidx.compose.getViewModel

class ProfileScreenContent(
    private val kind: Int,
    private val onAction: () -> Unit,
    private val onRetry: ValueCallback,
    private val onRefresh: ValueCallback,
    private val onFollow: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onBack: () -> Unit,
    private val pageIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 uses the view-model-backed layout below; other values delegate to
        // UserProfileScreen, which is not given pageIndex.
        when (kind) {
            0 -> Content()
            else -> UserProfileScreen(
                onAction = onAction,
                onRetry = onRetry,
                onRefresh = onRefresh,
                onFollow = onFollow,
                onLoadMore = onLoadMore,
                onBack = onBack,
            )
        }
    }

    @Composable
    private fun Content() {
        // Remembered so the Scaffold and the event effect share one snackbar host across
        // recompositions.
        val snackbarState = remember { SnackbarHostState() }
        val viewModel: UserProfileViewModel = getViewModel()
        val onRemove = remember { mutableStateOf(false) }
        val state = rememberStateFromValue(viewModel.state)
        val isLoading = rememberStateFromValue(viewModel.loading)
        Scaffold(
            snackbarState,
            Modifier.fillMaxSize(),
        ) {
            TrackContextMenuContent(
                state,
                onAction,
                onRetry,
                onFollow,
                onLoadMore,
                pageIndex,
                onRefresh,
                viewModel,
                isLoading,
                onRemove,
            )
        }
        // Read here because a composition local cannot be read inside the LaunchedEffect
        // coroutine.
        val resources = LocalContext.current.resources
        // Keyed on viewModel, so collection restarts only for a new instance and stops when
        // Content leaves composition.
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
        // The error dialog shows while onRemove is true; the same flag is passed to
        // TrackContextMenuContent.
        if (onRemove.value) {
            showError2(
                ViewModelAction(2, viewModel),
                ToggleStateAction(onRemove, 4),
            )
        }
    }
}
