package app.state;

/**
 * The state of the album screen: Idle before loading, Content with the album, or ErrorState with
 * the load error. Sealed, so a when over the three needs no else branch.
 */
public abstract sealed class State permits Content, ErrorState, Idle {
}
