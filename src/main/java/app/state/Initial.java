/*
 * Data-less IconImage variant; equals is not overridden, so comparison is by identity.
 */
package app.state;

public final class Initial extends IconImage {
    public static final Initial instance = new Initial();

}
