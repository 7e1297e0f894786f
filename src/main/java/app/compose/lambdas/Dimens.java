package app.compose.lambdas;

/**
 * Compile-time constants, so callers inline them when compiled.
 */
public abstract class Dimens {

    public static final float height = 56;

    public static final float padding = 16;

    /** The add-or-remove button of a track in the add-to-playlist search. */
    public static final float largeSize = 40;
}
