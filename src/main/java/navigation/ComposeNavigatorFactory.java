package navigation;

import app.albums.SetupLambda;
import functions.ValueCallback;
import navigators.NavigatorFactory;
import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;
import ui.Modifier;
import app.ui4.ComposeUtilsKt;

public final class ComposeNavigatorFactory implements NavigatorFactory {
    @Override // navigators.NavigatorFactory
    public final ValueCallback createEmptyNavigator(Modifier modifier, NestedGraphNavigator nestedGraphNavigator) {
        return SetupLambda.INSTANCE_3;
    }

    @Override // navigators.NavigatorFactory
    public final ValueCallback createNavigator(Modifier modifier, RootGraphNavigator rootGraphNavigator) {
        // Rejects a null graph before any navigator is built. Each call builds a new navigator
        // bound to this factory.
        ComposeUtilsKt.checkNotNullParameter2(rootGraphNavigator, "rootGraphNavigator");
        return new RootComposeNavigator(this, rootGraphNavigator);
    }
}
