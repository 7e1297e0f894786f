package app.albums;

import app.artists.ArtistsViewModel;
import app.callbacks.ValueCallback;
import app.ui.Modifier;

import navigation.route.NestedGraphNavigator;
import navigation.route.RootGraphNavigator;

import util.checks.Checks;

public final class RootGraphNavigatorFactory implements ArtistsViewModel {
    @Override // app.artists.ArtistsViewModel
    public final ValueCallback createRootGraph(Modifier modifier, RootGraphNavigator rootGraphNavigator) {
        Checks.checkNotNullParameter(rootGraphNavigator, "rootGraphNavigator");
        return RootGraphContent.INSTANCE;
    }

    /**
     * Builds a new AlbumsNavGraph on every call.
     */
    @Override // app.artists.ArtistsViewModel
    public final ValueCallback createGraph(Modifier modifier, NestedGraphNavigator nestedGraphNavigator) {
        return new AlbumsNavGraph(nestedGraphNavigator, this, 1);
    }
}
