/*
 * Two values for whether an album is liked.
 */
package app.album2;

public enum LikeState {
    LIKED,
    NOT_LIKED
}
