package app.theme;

import static androidx.compose.ui.graphics.a_2.c;

import java.util.List;

import app.collections.CollectionThrows;
import app.graphics.ColorValue;

public abstract class GradientColors {
    /**
     * Set by a method call, so not a compile-time constant: ButtonColors reading it for
     * selectedColor runs this class's initialiser.
     */
    public static final long gradientStart = c(0xFF235F83L);
    public static final long gradientMid = c(0xFF2F8595L);
    public static final long gradientEnd = c(0xFF70BFBAL);
    public static final List<ColorValue> gradientColors = CollectionThrows.listOf(new ColorValue[]{new ColorValue(gradientStart), new ColorValue(c(0xFF71BFBAL))});
    public static final List<ColorValue> highlightColors = CollectionThrows.listOf(new ColorValue[]{new ColorValue(c(0xFFFF2277L)), new ColorValue(c(0xFFFF9472L))});
}
