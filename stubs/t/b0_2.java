// Stands in for the minified library holder t.b0_2: Compose foundation's ColumnScopeInstance
// (internal, so reached from Java), the receiver of inlined Column content.
package t;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class b0_2 {
    private b0_2() {}

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
