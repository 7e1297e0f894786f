package app.state;

/**
 * The like state of the album screen's like button: Initial before it is known, then LikedContent.
 */
public abstract sealed class IconImage permits Initial, LikedContent {
}
