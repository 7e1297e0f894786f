package genres

import app.genres.GenresUiState

/** The onboarding genres state when the backend offers no genres at all. */
object GenresEmpty : GenresUiState()
