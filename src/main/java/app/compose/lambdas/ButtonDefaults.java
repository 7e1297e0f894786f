/*
 * Builds one shared CornerRadii when the class loads, passing 16, 8, 16, 8 in that order.
 */
package app.compose.lambdas;

import app.layout.CornerRadii;

public abstract class ButtonDefaults {
    public static final CornerRadii contentPadding;

    static {
        float f = 16;
        float f2 = 8;
        contentPadding = new CornerRadii(f, f2, f, f2);
    }
}
