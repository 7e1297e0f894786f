/*
 * Acts as a bound function reference to DownloadedViewModel.deletePlaylist. Invoking it sets the
 * receiver's isDeleting flag, then passes a DeletePlaylistTask for the same view model to
 * CoroutineLauncher.launch, using that view model's coroutine scope.
 */
package app.compose

import app.compose.DownloadedSupport as CoroutineLauncher
import app.functions.Action0 as Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import app.compose.DownloadedSupport as UiHelpers
import viewmodel.DeletePlaylistTask
import viewmodel.DownloadedViewModel

// Bound reference to deletePlaylist: marks the view model as deleting and launches the deletion.
class DeletePlaylistAction(
    viewModel: DownloadedViewModel
) : FunctionReferenceImpl(
    0, viewModel, DownloadedViewModel::class.java, "deletePlaylist", "deletePlaylist()V", 0
), Function0 {
    override fun invoke(): Any? {
        val viewModel = receiver as DownloadedViewModel
        // The flag is written before the launch call, so it is already true when the task is
        // handed over.
        viewModel.isDeleting = true
        CoroutineLauncher.launch(
            UiHelpers.getViewModelCoroutineScope(viewModel),
            null,
            0,
            DeletePlaylistTask(viewModel, null),
            3
        )
        return Unit
    }
}
