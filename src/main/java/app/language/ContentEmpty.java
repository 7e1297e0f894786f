/*
 * Field-free ContentState for the empty case, shared via INSTANCE; equality is by identity.
 */
package app.language;

public final class ContentEmpty extends ContentState {
    public static final ContentEmpty INSTANCE = new ContentEmpty();
}
