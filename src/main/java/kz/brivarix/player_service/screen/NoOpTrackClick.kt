/*
 * Track callback singleton whose invoke ignores the Track and does nothing.
 */
package kz.brivarix.player_service.screen

import app.model.Track

private object NoOpTrackClick : (Track) -> Unit {
    override fun invoke(p1: Track) {}
}
