// Stand-in for a minified library holder: compose ui's empty Modifier (the Modifier companion).
package app.compose.modifier;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
