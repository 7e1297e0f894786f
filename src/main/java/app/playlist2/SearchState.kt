package app.playlist2

/** The add-to-playlist search's view model, as the search field's text callback names it. */
typealias SearchState = app.playlist.PlaylistTrackViewModel
