/*
 * Stateless PlayerState variant exposed as a single shared INSTANCE.
 */
package kz.brivarix.player_service.screen;

public final class Idle extends PlayerState {
    public static final Idle INSTANCE = new Idle();
}
