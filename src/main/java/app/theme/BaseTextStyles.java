package app.theme;

import static com.google.android.gms.internal.measurement.l3_2.K;
import static com.google.android.gms.internal.measurement.l3_2.L;

import app.text.FontStyle;
import app.text.FontWeight;
import app.ui.nav.FontWeightHolder;

public abstract class BaseTextStyles {
    public static final FontWeightHolder baseStyle;
    public static final FontWeightHolder lightStyle;
    public static final FontWeightHolder boldStyle;

    static {
        final FontWeightHolder fontWeightHolder;

        // Root holder built from the Roboto family; every other style descends from it through
        // copy.
        fontWeightHolder = new FontWeightHolder(0L, RobotoFonts.robotoFontFamily, 16777183);
        // Must come before boldStyle and lightStyle, which copy baseStyle; Java rejects reading a
        // blank final before it is assigned.
        baseStyle = FontWeightHolder.copy(16777214, ButtonColors.backgroundColor, 0L, 0L, 0L, null,
            fontWeightHolder, null, null, null, null);
        boldStyle = FontWeightHolder.copy(16777073, 0L, L(14), K(1.25), 0L, null, baseStyle,
            null, new FontStyle(0), FontWeight.medium, null);
        lightStyle = FontWeightHolder.copy(16777073, 0L, L(10), K(1.5), 0L, null, baseStyle,
            null, new FontStyle(0), FontWeight.medium, null);
    }
}
