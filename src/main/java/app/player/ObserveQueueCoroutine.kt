/*
 * Casts the held source to TrackRepository and passes its events to a condition-1
 * PlaybackStateUpdater.
 */
package app.player

import app.remote2.TrackRepository

suspend fun PlayerViewModel.observeQueue(): Nothing = (sourceHolder.run {
    source as TrackRepository
}).events.collect(
    PlaybackStateUpdater(
        this@observeQueue,
        1
    )
)
