/*
 * Supplies the Compose content for two navigation graphs as Function1 values: one built around the
 * nested-graph navigator, and one fixed shared instance for the root graph.
 */
package app.navigation3;

import app.albums.SetupLambda;
import app.ui2.DispatchLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import mymusic.MyMusicViewModel;
import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;
import app.ui4.ComposeUtilsKt;

public final class DefaultNavGraphProvider implements MyMusicViewModel {
    @Override
    public final Function1 createNestedGraph(Modifier modifier, NestedGraphNavigator nestedGraphNavigator) {
        return new DispatchLambda(nestedGraphNavigator, 9, this);
    }

    @Override
    public final Function1 createRootGraph(Modifier modifier, RootGraphNavigator rootGraphNavigator) {
        // The root navigator is only null-checked; neither it nor the modifier shapes the returned
        // lambda.
        ComposeUtilsKt.checkNotNullParameter2(rootGraphNavigator, "rootGraphNavigator");
        return SetupLambda.INSTANCE_13;
    }
}
