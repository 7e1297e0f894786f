/*
 * Two values for whether an artist is liked or not.
 */
package app.artist.playlist;

public enum LikeState {
    LIKED, NOT_LIKED
}
