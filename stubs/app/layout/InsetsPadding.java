// Stand-in for a minified library bag of compose-foundation: Modifier.windowInsetsPadding.
package app.layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static Modifier apply(Modifier modifier, WindowInsets insets) {
        return windowInsetsPadding(modifier, insets);
    }
}
