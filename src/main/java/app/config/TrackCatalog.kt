package app.config

import app.model.Track

/** The tracks of the list last opened for playback; a track is looked up here by its id. */
object TrackCatalog {
    @Volatile
    var tracks: List<Track> = emptyList()
}
