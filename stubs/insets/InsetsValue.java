// Stand-in for the minified name of androidx.core's Insets value as built from the platform's
// insets (Insets.toCompatInsets); it prints as androidx.core's Insets does.
package insets;

import androidx.core.graphics.Insets;

public final class InsetsValue {
    public final Insets insets;

    private InsetsValue(Insets insets) {
        this.insets = insets;
    }

    public static InsetsValue of(android.graphics.Insets insets) {
        return new InsetsValue(Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
