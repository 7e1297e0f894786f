/*
 * Idle result state, reached through the shared static instance.
 */
package result;

public final class Idle extends ResultState {
    public static final Idle instance = new Idle();
}
