package app.ui.state2;

/**
 * State of the genre details screen: Loading, Error or Details (the genre and its paged lists).
 */
public abstract class UiState {
}
