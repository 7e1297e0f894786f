package app.playlist.state;

/**
 * Base of the playlist screen states: Initial, Loading, PlaylistContent and Error.
 */
public abstract class UiState {
}
