package app.playlist

import kotlin.coroutines.Continuation
import state.SearchTab

/*
 * What the search results view model does with a new query or tab. The constructors take the
 * Continuation Java builds them with; each instance is the action of onEach.
 */

/** A new (debounced) query: the result pages are built again for it, from the top. */
class QueryChangeCollector(
    private val viewModel: PlaylistEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(query: Any?) {
        viewModel.playlistState?.invalidate()
        viewModel.playlistLoader?.invalidate()
        viewModel.playlistSaver?.invalidate()
        viewModel.tabState.value = if ((query as String).isBlank()) {
            viewModel.filterState
        } else {
            PlaylistEditorViewModel.tabLayoutFor(viewModel, viewModel.sortState.value as SearchTab)
        }
        viewModel.tabEvents.emit(Unit)
    }
}

/** Another tab: its sections are shown, from the top. */
class TabChangeCollector(
    private val viewModel: PlaylistEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(tab: Any?) {
        if ((viewModel.queryState.value as String).isNotBlank()) {
            viewModel.tabState.value = PlaylistEditorViewModel.tabLayoutFor(viewModel, tab as SearchTab)
            viewModel.tabEvents.emit(Unit)
        }
    }
}
