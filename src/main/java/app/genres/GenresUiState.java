package app.genres;

/**
 * State of the genres list (onboarding genre choice and its sync): idle, loading error or the
 * genres with the current selection.
 */
public abstract class GenresUiState {
}
