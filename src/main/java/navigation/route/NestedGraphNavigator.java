/*
 * Navigates within one nested graph by prefixing each route with the graph's route and handing it
 * to the shared root navigator. If that fails, the bare route is tried on the root navigator
 * instead.
 */
package navigation.route;

import app.ui4.ComposeUtilsKt;

import androidx.navigation.NavOptions;

public final class NestedGraphNavigator {
    public final String route;
    public final RootGraphNavigator rootNavigator;
    public final String startRoute;

    public NestedGraphNavigator(String str, String str2, RootGraphNavigator rootGraphNavigator) {
        ComposeUtilsKt.checkNotNullParameter2(str, "nestedGraphRoute");
        ComposeUtilsKt.checkNotNullParameter2(str2, "startDestination");
        ComposeUtilsKt.checkNotNullParameter2(rootGraphNavigator, "rootGraphNavigator");
        this.route = str;
        this.rootNavigator = rootGraphNavigator;
        // startRoute is the full child route. For example, graph artists with start destination
        // list gives artists/list.
        this.startRoute = childRoute(str2);
    }

    public final String childRoute(String str) {
        return this.route + '/' + str;
    }

    /** Navigates to the route without extra options. */
    public final void navigate(String str) {
        navigate(str, null);
    }

    public final void navigate(String str, NavOptions navOptions) {
        RootGraphNavigator rootGraphNavigator = this.rootNavigator;
        ComposeUtilsKt.checkNotNullParameter2(str, "route");
        try {
            // Any Throwable from the prefixed attempt is caught and printed, then one unprefixed
            // attempt follows. A failure in that second attempt propagates to the caller.
            rootGraphNavigator.navigate(childRoute(str), navOptions);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Fall back to the route outside this nested graph.
            rootGraphNavigator.navigate(str, navOptions);
        }
    }
}
