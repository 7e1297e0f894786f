// Stand-in for a minified library singleton that RequestBinder.launchWithUri reads and does not use.
package app.defaults;

public final class Defaults {
    public static final Defaults instance = new Defaults();

    private Defaults() {
    }
}
