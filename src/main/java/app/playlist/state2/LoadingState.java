/*
 * Shared loading state with no fields; compare it to INSTANCE by identity.
 */
package app.playlist.state2;

public final class LoadingState extends PlaylistState {
    public static final LoadingState INSTANCE = new LoadingState();
}
