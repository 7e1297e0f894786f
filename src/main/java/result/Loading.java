/*
 * Loading result state, reached through the shared static instance.
 */
package result;

public final class Loading extends ResultState {
    public static final Loading instance = new Loading();
}
