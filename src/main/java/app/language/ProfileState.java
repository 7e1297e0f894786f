package app.language;

/**
 * Base of the states of the profile loading.
 */
public abstract class ProfileState {
}
