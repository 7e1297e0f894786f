package lambdas

import app.playlist.ui.PlaylistsViewModel
import app.playlists.sync.MyPlaylistsSyncAdapter

/**
 * Paging source factory of the playlists sheet ([kind] 3, the only one built): a fresh source
 * of the user's playlists on each call, kept on the view model so a reset can invalidate it.
 */
class ViewModelLambda(private val viewModel: PlaylistsViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val source = MyPlaylistsSyncAdapter(viewModel.receiveMyPlaylistsUseCase)
        viewModel.pendingJob = source
        return source
    }
}
