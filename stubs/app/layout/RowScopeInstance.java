// Stands in for a minified library holder: Compose foundation's RowScopeInstance (internal, so
// reached from Java), the receiver of inlined Row content.
package app.layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeInstance {
    private RowScopeInstance() {}

    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
