/*
 * Data-less State; equals is not overridden, so comparison is by identity.
 */
package app.state;

public final class Idle extends State {
    public static final Idle instance = new Idle();

}
