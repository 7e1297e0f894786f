package genres

/** The onboarding screen's name for the genres view model. */
typealias OnboardGenresViewModel = likes.sync.GenresViewModel
