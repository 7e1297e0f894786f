package screenstate

/** The downloaded screen's state: the playlist content states (loading, content, error). */
typealias DownloadedState = app.playlist.state2.PlaylistState
