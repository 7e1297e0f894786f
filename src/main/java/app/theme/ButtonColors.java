package app.theme;

import static androidx.compose.ui.graphics.a_2.c;

public abstract class ButtonColors {
    /**
     * BaseTextStyles passes this into baseStyle, which every other text style in the theme is
     * copied from.
     */
    public static final long backgroundColor = c(0xFF1F1F1FL);
    public static final long cardColor = c(0xFF858295L);
    public static final long iconColor = c(0xFFA8A6B3L);
    public static final long tintColor = c(0xFFFF5A43L);
    public static final long borderColor;
    public static final long selectedColor;
    public static final long onPrimaryColor;

    static {
        c(0xFF61CA45L);
        borderColor = c(0xFF504D64L);
        selectedColor = GradientColors.gradientStart;
        c(0xFF4A11AEL);
        onPrimaryColor = c(0xFFFFFFFFL);
    }
}
