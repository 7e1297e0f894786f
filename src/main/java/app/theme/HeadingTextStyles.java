package app.theme;

import static com.google.android.gms.internal.measurement.l3_2.K;
import static com.google.android.gms.internal.measurement.l3_2.L;

import app.text.FontStyle;
import app.text.FontWeight;
import app.ui.nav.FontWeightHolder;

public abstract class HeadingTextStyles {
    public static final FontWeightHolder heading2Style;
    public static final FontWeightHolder heading3Style;
    public static final FontWeightHolder subheadingStyle;
    public static final FontWeightHolder heading1Style;

    static {
        // All four styles copy BaseTextStyles.baseStyle, whose initialiser runs before this block
        // continues.
        final FontWeightHolder baseStyle = BaseTextStyles.baseStyle;
        // Declaration order differs from assignment order; none of these styles reads another, so
        // either order can change freely.
        heading1Style = FontWeightHolder.copy(16777073, 0L, L(16), K(1.15), 0L, null, baseStyle,
            null, new FontStyle(0), FontWeight.normal, null);
        heading2Style = FontWeightHolder.copy(16646001, 0L, L(16), K(0.15), L(24), null, baseStyle,
            null, new FontStyle(0), FontWeight.medium, null);
        heading3Style = FontWeightHolder.copy(16646001, 0L, L(14), K(0.1), L(20), null, baseStyle,
            null, new FontStyle(0), FontWeight.normal, null);
        subheadingStyle = FontWeightHolder.copy(16777073, 0L, L(14), K(0.1), 0L, null, baseStyle,
            null, new FontStyle(0), FontWeight.medium, null);
    }
}
