/*
 * The one shared starting UiState; it has no fields, so compare it against INSTANCE.
 */
package app.playlist.state;

public final class Initial extends UiState {

    public static final Initial INSTANCE = new Initial();
}
