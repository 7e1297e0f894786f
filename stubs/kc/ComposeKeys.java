// Stand-in for a minified library holder: Composer.Empty, the value an unfilled slot holds.
package kc;

public final class ComposeKeys {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposeKeys() {
    }
}
