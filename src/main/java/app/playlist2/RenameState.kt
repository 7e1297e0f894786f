package app.playlist2

/** The rename dialog's view model, as the dialog's text callbacks name it. */
typealias RenameState = RenamePlaylistViewModel
