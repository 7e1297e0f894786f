package navigation.route;

import callback.ValueCallback;
import ui.Modifier;

/**
 * Supplies the composable content for the root graph and for each nested graph.
 */
public interface GraphFactory {
    ValueCallback createRootGraph(Modifier composeModifier, RootGraphNavigator rootGraphNavigator);

    ValueCallback createNestedGraph(Modifier composeModifier, NestedGraphNavigator nestedGraphNavigator);
}
