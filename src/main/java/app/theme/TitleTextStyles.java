package app.theme;

import static com.google.android.gms.internal.measurement.l3_2.K;
import static com.google.android.gms.internal.measurement.l3_2.L;

import app.text.FontStyle;
import app.text.FontWeight;
import app.ui.nav.FontWeightHolder;

public abstract class TitleTextStyles {
    public static final FontWeightHolder titleLargeStyle;
    public static final FontWeightHolder smallStyle;
    public static final FontWeightHolder titleMediumStyle;
    public static final FontWeightHolder titleSmallStyle;

    static {
        // Each style copies base; reading it here runs BaseTextStyles' initialiser if it has not
        // run yet.
        final FontWeightHolder base = BaseTextStyles.baseStyle;
        titleLargeStyle = FontWeightHolder.copy(16777073, 0L, L(34), K(0.25), 0L, null, base, null, new FontStyle(0), FontWeight.normal, null);
        // smallStyle and titleMediumStyle pass 0L where the others pass K(...), along with a
        // different first argument.
        smallStyle = FontWeightHolder.copy(16777201, 0L, L(28), 0L, 0L, null, base, null, new FontStyle(0), FontWeight.normal, null);
        titleMediumStyle = FontWeightHolder.copy(16777201, 0L, L(24), 0L, 0L, null, base, null, new FontStyle(0), FontWeight.medium, null);
        titleSmallStyle = FontWeightHolder.copy(16777073, 0L, L(20), K(0.15), 0L, null, base, null, new FontStyle(0), FontWeight.medium, null);
    }
}
