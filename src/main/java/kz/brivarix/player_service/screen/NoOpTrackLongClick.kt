/*
 * Singleton (Track) -> Unit that accepts any Track and has no effect.
 */
package kz.brivarix.player_service.screen

import app.model.Track

private object NoOpTrackLongClick : (Track) -> Unit {
    override fun invoke(p1: Track) {}
}
