// Stands in for a minified library member: Compose's collectAsState() of a StateFlow, desugared.
package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedUi {
    private SharedUi() {
    }

    public static <T> State<T> collectState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
