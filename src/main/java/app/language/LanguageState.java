package app.language;

/**
 * Base of the states of the language screen (list, change result).
 */
public abstract class LanguageState {
}
