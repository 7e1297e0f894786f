package app.uistate;

/**
 * The like state of the artist screen's like button: IdleState before it is known, then
 * LikedState.
 */
public abstract sealed class LikeState permits IdleState, LikedState {
}
