/*
 * Abstract base with no members, extended by Idle, Loading and Playing.
 */
package kz.brivarix.player_service.screen;

public abstract class PlayerState {
}
