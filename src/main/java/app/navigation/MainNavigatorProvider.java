/*
 * Supplies the navigation graph builders. The root graph null-checks its navigator and then gets
 * one shared prebuilt function. Each nested graph gets a new DispatchLambda bound to this provider
 * and its parent navigator. Neither method reads the Modifier argument.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import app.di.DiModuleLambda;

import app.ui2.DispatchLambda;

import navigator.NavigatorProvider;

import navigation.route.NestedGraphNavigator;

import navigation.route.RootGraphNavigator;

import androidx.compose.ui.Modifier;

import app.ui4.ComposeUtilsKt;

public final class MainNavigatorProvider implements NavigatorProvider {
    @Override
    public final Function1 createRootGraph(Modifier onBackNavigationState, RootGraphNavigator rootNavigator) {
        ComposeUtilsKt.checkNotNullParameter2(rootNavigator, "rootGraphNavigator");
        return DiModuleLambda.variant20;
    }

    @Override
    public final Function1 createNestedGraph(Modifier onBackNavigationState, NestedGraphNavigator parentNavigator) {
        return new DispatchLambda(this, 15, parentNavigator);
    }
}
