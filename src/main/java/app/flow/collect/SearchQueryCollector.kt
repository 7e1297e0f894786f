/*
 * Runs a repository search in LikedSection with a blank query and hands the result to the view
 * model's searchResults through k.
 */
package app.flow.collect

import app.viewstate.LikedSection

class SearchQueryCollector(
    private val viewModel: LikedMusicViewModel
) {
    suspend fun collect() {
        viewModel.searchResults.k(
            viewModel.repository.search("", LikedSection)
        )
    }
}
