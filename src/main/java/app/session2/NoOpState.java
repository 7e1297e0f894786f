/*
 * Provides one shared session state with no fields through instance, created when the class is
 * initialized.
 */
package app.session2;

public final class NoOpState extends SessionState {
    public static final NoOpState instance;

    static {
        instance = new NoOpState();
    }
}
