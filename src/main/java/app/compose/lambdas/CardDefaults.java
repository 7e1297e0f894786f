/*
 * Builds one shared CornerRadii when the class loads, with the same 16, 8, 16, 8 arguments as
 * ButtonDefaults.
 */
package app.compose.lambdas;

import app.layout.CornerRadii;

public abstract class CardDefaults {
    public static final CornerRadii contentPadding;

    static {
        float f = 16;
        float f2 = 8;
        contentPadding = new CornerRadii(f, f2, f, f2);
    }
}
