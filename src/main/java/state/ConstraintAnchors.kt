package state

import app.model.Track

/**
 * The track whose menu is opened: set just before navigating to the track-menu route, read and
 * cleared by that destination.
 */
object ConstraintAnchors {
    @JvmField
    var currentContextTrack: Track? = null
}
