/*
 * Supplies navigation-graph builders through the ArtistsViewModel interface. A root request checks
 * that the navigator is non-null and returns the shared RootGraphContent singleton. Each nested
 * request builds a fresh AlbumsNavGraph tied to the given navigator and to this factory.
 */
package app.albums;

import artists.ArtistsViewModel;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RootGraphNavigatorFactory implements ArtistsViewModel {
    @Override // app.artists.ArtistsViewModel
    public final Function1 createRootGraph(Modifier modifier, RootGraphNavigator rootGraphNavigator) {
        Intrinsics.checkNotNullParameter(rootGraphNavigator, "rootGraphNavigator");
        return RootGraphContent.INSTANCE;
    }

    @Override // app.artists.ArtistsViewModel
    public final Function1 createNestedGraph(Modifier modifier, NestedGraphNavigator nestedGraphNavigator) {
        return new AlbumsNavGraph(nestedGraphNavigator, this, 1);
    }
}
