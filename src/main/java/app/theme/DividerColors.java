package app.theme;

import static androidx.compose.ui.graphics.a_2.c;

import app.collections.CollectionThrows;
import app.graphics.ColorValue;

/**
 * dividerColor is assigned by its initializer before the static block runs; dividerGradientColor
 * is assigned only inside that block.
 */
public abstract class DividerColors {
    public static final long dividerColor = c(0xFF2790A5L);
    public static final long dividerGradientColor;

    static {
        c(0xFF26889CL);
        c(0xFFE5E5E5L);
        dividerGradientColor = c(0xFFE8E8EBL);
        CollectionThrows.listOf(new ColorValue[]{new ColorValue(dividerGradientColor), new ColorValue(dividerGradientColor)});
        c(0xFFC2C1C9L);
        c(0xFFF3F3F4L);
    }
}
