// Stand-in for a minified library type: kotlinx.coroutines.flow.internal.SafeCollector, the checked
// collector that a flow's collect wraps around the caller's collector (kept by ce's frames).
package de;

import kotlinx.coroutines.flow.FlowCollector;

public interface y_2 extends FlowCollector {
}
