package app.uistate;

/**
 * The state of the artist screen: ArtistContent with the artist, or ErrorState with the load
 * error.
 */
public abstract sealed class UiState permits ArtistContent, ErrorState {
}
