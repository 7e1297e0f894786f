/*
 * Field-free ContentState for the idle case, shared via INSTANCE; equality is by identity.
 */
package app.language;

public final class ContentIdle extends ContentState {
    public static final ContentIdle INSTANCE = new ContentIdle();
}
