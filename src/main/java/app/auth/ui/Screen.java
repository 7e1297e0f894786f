/*
 * Defines three screen values whose ordinals follow declaration order, LOGIN first.
 */
package app.auth.ui;

public enum Screen {
    LOGIN,
    ONBOARD,
    HOME
}
