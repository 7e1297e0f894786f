package app.playlist.state2;

/**
 * Base of the playlist content states: LoadingState, ContentState and ErrorState.
 */
public abstract class PlaylistState {
}
