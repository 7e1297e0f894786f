/*
 * Supplies the NavigatorFactory lambdas for nested and root navigation graphs, ignoring the
 * Modifier in both methods. Every nested graph receives the shared SetupLambda.INSTANCE_3,
 * whatever navigator is passed. Each root graph call builds a new RootComposeNavigator that keeps
 * this factory and the checked rootGraphNavigator.
 */
package navigation;

import app.albums.SetupLambda;
import kotlin.jvm.functions.Function1;
import navigators.NavigatorFactory;
import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;
import androidx.compose.ui.Modifier;
import app.ui4.ComposeUtilsKt;

public final class ComposeNavigatorFactory implements NavigatorFactory {
    @Override // navigators.NavigatorFactory
    public final Function1 createNestedGraph(Modifier modifier, NestedGraphNavigator nestedGraphNavigator) {
        return SetupLambda.INSTANCE_3;
    }

    @Override // navigators.NavigatorFactory
    public final Function1 createRootGraph(Modifier modifier, RootGraphNavigator rootGraphNavigator) {
        ComposeUtilsKt.checkNotNullParameter2(rootGraphNavigator, "rootGraphNavigator");
        return new RootComposeNavigator(this, rootGraphNavigator);
    }
}
