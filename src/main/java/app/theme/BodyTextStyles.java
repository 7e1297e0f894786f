package app.theme;

import static com.google.android.gms.internal.measurement.l3_2.K;
import static com.google.android.gms.internal.measurement.l3_2.L;

import app.text.FontStyle;
import app.text.FontWeight;
import app.ui.nav.FontWeightHolder;

public abstract class BodyTextStyles {
    public static final FontWeightHolder titleStyle;
    public static final FontWeightHolder captionStyle;
    public static final FontWeightHolder bodyStyle;
    public static final FontWeightHolder labelStyle;
    public static final FontWeightHolder headlineStyle;

    static {
        // Reading baseStyle runs BaseTextStyles' initialiser first, which in turn initialises
        // RobotoFonts and ButtonColors.
        final FontWeightHolder base = BaseTextStyles.baseStyle;
        // Each style is a copy of base; they differ in the argument to L, the value given to K and
        // the weight.
        titleStyle = FontWeightHolder.copy(16777073, 0L, L(16), K(0.5), 0L, null, base, null, new FontStyle(0), FontWeight.medium, null);
        captionStyle = FontWeightHolder.copy(16777073, 0L, L(14), K(0.25), 0L, null, base, null, new FontStyle(0), FontWeight.medium, null);
        bodyStyle = FontWeightHolder.copy(16777073, 0L, L(14), K(0.25), 0L, null, base, null, new FontStyle(0), FontWeight.normal, null);
        labelStyle = FontWeightHolder.copy(16777073, 0L, L(16), K(0.5), 0L, null, base, null, new FontStyle(0), FontWeight.normal, null);
        headlineStyle = FontWeightHolder.copy(16646001, 0L, L(17), K(-0.41), L(22), null, base, null, new FontStyle(0), FontWeight.semiBold, null);
    }
}
