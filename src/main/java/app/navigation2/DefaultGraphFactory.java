/*
 * Supplies the root and nested navigation graphs for ArtistSource. The root graph is one shared
 * lambda, and each nested graph is a new ArtistsNavGraph bound to the navigator it is given.
 */
package app.navigation2;

import app.albums.SetupLambda;
import app.ui4.ComposeUtilsKt;
import artists.ArtistSource;
import kotlin.jvm.functions.Function1;
import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;
import androidx.compose.ui.Modifier;

public final class DefaultGraphFactory implements ArtistSource {
    @Override 
    public final Function1 createRootGraph(Modifier composeModifier, RootGraphNavigator rootGraphNavigator) {
        ComposeUtilsKt.checkNotNullParameter2(rootGraphNavigator, "rootGraphNavigator");
        return SetupLambda.INSTANCE;
    }

    @Override 
    public final Function1 createNestedGraph(Modifier composeModifier, NestedGraphNavigator nestedGraphNavigator) {
        return new ArtistsNavGraph(nestedGraphNavigator, this, 1);
    }
}
