/*
 * Field-free ContentState for the loading case, shared via INSTANCE; equality is by identity.
 */
package app.language;

public final class LoadingContent extends ContentState {
    public static final LoadingContent INSTANCE = new LoadingContent();
}
