/*
 * Holds one shared RoundedCornerShape made once by g_2.a(4).
 */
package app.ui.shimmer;

import androidx.compose.foundation.shape.RoundedCornerShape;
import z.g_2;

public abstract class TinySpacing {
    public static final RoundedCornerShape shape = g_2.a(4);
}
