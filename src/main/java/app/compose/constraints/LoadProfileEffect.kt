package app.compose.constraints

import android.content.res.Resources
import androidx.compose.material.SnackbarHostState
import app.flow4.UserProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.genre.ui.ResultMessageCollector

class LoadProfileEffect(
    val viewModel: UserProfileViewModel,
    val snackbarState: SnackbarHostState,
    val resources: Resources,
    val onBack: () -> Unit,
) {

    /**
     * Suspends for as long as the events flow runs; cancelling the calling coroutine stops
     * collection.
     */
    suspend operator fun invoke() {
        // Logging out reports from a background thread; its navigation is done on the main thread.
        withContext(Dispatchers.Main) { viewModel.events.collect(
            ResultMessageCollector(snackbarState, resources, onBack),
        ) }
    }
}
