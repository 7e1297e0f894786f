/*
 * Casts the holder's source to TrackRepository, wraps its events stream with ce.g1_2, and passes
 * it with a PlaylistStateAction to zd.y_2.C.
 */
package app.flow.collect

import app.core.SourceHolder
import app.remote2.TrackRepository

class PlaylistStateCollector(
    private val source: SourceHolder,
    private val viewModel: LikedMusicViewModel
) {
    suspend fun collect() {
        // This is an unchecked cast, so a source of any other type throws ClassCastException here.
        val repository = source.source as TrackRepository
        // Read-only view of the repository's event stream
        val stateSource = ce.g1_2(
            repository.events
        )
        zd.y_2.C(
            stateSource,
            PlaylistStateAction(viewModel)
        )
    }
}
