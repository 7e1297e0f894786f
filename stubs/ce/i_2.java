// Stand-in for a minified library type: kotlinx.coroutines.flow.FlowCollector, the collector that the
// flow continuation frames of this package keep between suspensions.
package ce;

import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends FlowCollector {
}
