package app.ui.shimmer;

import z.f_2;
import z.g_2;

public abstract class TinySpacing {
    /**
     * Same construction as SmallSpacing.shape, with 4 in place of 8.
     */
    public static final f_2 shape = g_2.a(4);
}
