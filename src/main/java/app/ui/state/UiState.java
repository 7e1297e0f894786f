package app.ui.state;

/**
 * State of the compilation details screen: Empty, Error or Content (the loaded compilation).
 */
public abstract class UiState {
}
