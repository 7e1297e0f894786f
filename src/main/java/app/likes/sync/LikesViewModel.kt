package app.likes.sync

/** The onboarding genre cells' name for the genres view model. */
typealias LikesViewModel = likes.sync.GenresViewModel
