/*
 * Passes the repository's changes() stream and a RefreshAction for the view model to zd.y_2.C.
 */
package app.flow.collect

class RefreshCollector(
    private val viewModel: LikedMusicViewModel
) {
    suspend fun collect() {
        zd.y_2.C(
            viewModel.repository.changes(),
            RefreshAction(viewModel)
        )
    }
}
