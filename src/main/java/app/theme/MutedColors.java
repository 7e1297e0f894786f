package app.theme;

import static androidx.compose.ui.graphics.a_2.c;

import java.util.List;

import app.graphics.ColorValue;

public abstract class MutedColors {
    /**
     * Same argument as ThemeColors.surfaceColor; subtitleColor likewise matches
     * ButtonColors.tintColor, and the copies change independently.
     */
    public static final long hintColor = c(0xFFF1F1F4L);
    public static final long subtitleColor;

    static {
        c(0xFFE8E8EBL);
        c(0xFFA8A6B3L);
        // Reading the field initialises GradientColors.
        List<ColorValue> focusGradient = GradientColors.gradientColors;
        subtitleColor = c(0xFFFF5A43L);
    }
}
