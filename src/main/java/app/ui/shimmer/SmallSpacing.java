package app.ui.shimmer;

import z.f_2;
import z.g_2;

public abstract class SmallSpacing {
    /**
     * Shape built by g_2.a with argument 8; TinySpacing uses 4.
     */
    public static final f_2 shape = g_2.a(8);
}
