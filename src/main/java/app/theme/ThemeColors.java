package app.theme;

import static androidx.compose.ui.graphics.a_2.b;
import static androidx.compose.ui.graphics.a_2.c;

public abstract class ThemeColors {
    /**
     * Same argument as ButtonColors.backgroundColor, and whiteColor matches
     * ButtonColors.onPrimaryColor; editing one does not update the other.
     */
    public static final long primaryColor = c(0xFF1F1F1FL);
    public static final long surfaceColor;
    public static final long accentColor;
    public static final long secondaryColor;
    public static final long whiteColor;

    static {
        c(0xFF282828L);
        surfaceColor = c(0xFFF1F1F4L);
        accentColor = c(0xFFF8F8F8L);
        secondaryColor = c(0xFF444444L);
        whiteColor = c(0xFFFFFFFFL);
        b(0);
    }
}
