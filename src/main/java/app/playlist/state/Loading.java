/*
 * The one shared in-progress UiState; compare it against INSTANCE, which uses identity.
 */
package app.playlist.state;

public final class Loading extends UiState {

    public static final Loading INSTANCE = new Loading();
}
