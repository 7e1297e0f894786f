/*
 * Declares building the root and nested navigation graphs, each returned as a Function1 given a
 * Modifier and a navigator.
 */
package navigation.route;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public interface GraphFactory {
    Function1 createRootGraph(Modifier composeModifier, RootGraphNavigator rootGraphNavigator);

    Function1 createNestedGraph(Modifier composeModifier, NestedGraphNavigator nestedGraphNavigator);
}
