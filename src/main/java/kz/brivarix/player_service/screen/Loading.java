/*
 * Stateless PlayerState variant exposed as a single shared INSTANCE.
 */
package kz.brivarix.player_service.screen;

public final class Loading extends PlayerState {
    public static final Loading INSTANCE = new Loading();
}
