/*
 * Supplies the SearchViewModel lambdas for nested and root navigation graphs, ignoring the
 * Modifier in both methods. A nested graph gets a new DispatchLambda on each call, holding this
 * factory, the number 11 and the navigator. A root graph gets the shared SetupLambda.INSTANCE_15,
 * and its navigator is used only for the null check.
 */
package app.prefetch;

import app.albums.SetupLambda;
import app.ui2.DispatchLambda;
import kotlin.jvm.functions.Function1;
import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;
import search.SearchViewModel;
import androidx.compose.ui.Modifier;
import app.ui4.ComposeUtilsKt;

public final class DefaultNavigatorFactory implements SearchViewModel {
    @Override // search.SearchViewModel
    public final Function1 createNestedGraph(Modifier modifier, NestedGraphNavigator nestedGraphNavigator) {
        return new DispatchLambda(this, 11, nestedGraphNavigator);
    }

    @Override // search.SearchViewModel
    public final Function1 createRootGraph(Modifier modifier, RootGraphNavigator rootGraphNavigator) {
        ComposeUtilsKt.checkNotNullParameter2(rootGraphNavigator, "rootGraphNavigator");
        return SetupLambda.INSTANCE_15;
    }
}
