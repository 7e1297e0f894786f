package app.language;

/**
 * Base of the states of the language content loading.
 */
public abstract class ContentState {
}
