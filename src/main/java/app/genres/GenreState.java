package app.genres;

/**
 * The states the like sync of the genres list reports (idle while it runs, or its error). They
 * reach the same genres state as the list itself, so they are genres states too.
 */
public abstract class GenreState extends GenresUiState {
}
