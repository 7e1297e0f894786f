package app.theme;

import app.graphics.ColorValue;

public abstract class ColorDefaults {
    /**
     * A primitive long, so this holds the value read at class initialisation.
     */
    public static final long transparent = ColorValue.transparent;
}
