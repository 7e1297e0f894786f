/*
 * The UiState case with no data, shared through INSTANCE.
 */
package app.ui.state;

public final class Empty extends UiState {

    public static final Empty INSTANCE = new Empty();
}
