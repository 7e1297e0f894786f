/*
 * The loading UiState, with no fields, shared through one static instance.
 */
package app.ui.state2;

public final class Loading extends UiState {
    public static final Loading instance = new Loading();
}
