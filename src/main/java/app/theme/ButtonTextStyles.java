package app.theme;

import static com.google.android.gms.internal.measurement.l3_2.K;
import static com.google.android.gms.internal.measurement.l3_2.L;

import app.text.FontStyle;
import app.text.FontWeight;
import app.ui.nav.FontWeightHolder;

public abstract class ButtonTextStyles {
    public static final FontWeightHolder buttonStyle;

    static {
        // Reading baseStyle runs BaseTextStyles' initialiser first if no other style class has
        // already triggered it.
        final FontWeightHolder base = BaseTextStyles.baseStyle;
        buttonStyle = FontWeightHolder.copy(16777073, 0L, L(12), K(0.4), 0L, null, base, null, new FontStyle(0), FontWeight.normal, null);
        FontWeightHolder.copy(16777201, 0L, L(10), 0L, 0L, null, base, null, new FontStyle(0), FontWeight.medium, null);
    }
}
