/*
 * Passes the loaded tracks to sourceRef. The result must be a SuccessResult whose data is a List,
 * or a cast throws ClassCastException.
 */
package app.player

import app.viewstate.ViewResult as LoadResult
import app.viewstate.SuccessResult

import kotlinx.coroutines.CoroutineScope

class TrackLoader(
    private val viewModel: PlayerViewModel,
    private val tracks: LoadResult
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.sourceRef.loadTracks((tracks as SuccessResult).data as List<*>)
    }
}
