package app.compose.lambdas;

/**
 * Compile-time constants, so callers inline them when compiled.
 */
public abstract class Dimens {

    public static final float height = 56;

    public static final float padding = 16;
}
