/*
 * Enumerates provider kinds; each constant carries a fixed string value that can differ from its
 * name.
 */
package app.model;

public enum PowerProvider {
    NONE(""),
    BEELINE("BEELINE"),
    SUPERPOWER("SUPER_POWER"),
    MEGA_POWER("MEGA_POWER"),
    GOOGLE_PLAY("PLAY_MARKET"),
    APP_STORE("APP_STORE"),
    UNDEFINED("UNDEFINED");

    public final String value;

    PowerProvider(String value) {
        this.value = value;
    }
}
