/*
 * Wraps a NavHostController for navigation and builds one NestedGraphNavigator per nested graph
 * route, keyed by route. Each nested navigator keeps a reference back to this object and sends its
 * prefixed routes through navigate here.
 */
package navigation.route;

import app.albums.SetupLambda;
import app.ui4.ComposeUtilsKt;

import collections.CollectionUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RootGraphNavigator {
    public final NavHostController navController;
    public final Set routes;
    /**
     * graphs and graphsByRoute are the same HashMap instance, so a change through one shows in the
     * other.
     */
    public final HashMap graphs;
    public final String startRoute;
    public final HashMap graphsByRoute;

    public RootGraphNavigator(NavHostController navHostController, Set set, Set set2) {
        ComposeUtilsKt.checkNotNullParameter2(navHostController, "navHostController");
        this.navController = navHostController;
        this.routes = set;
        // The start route is fixed to splash, whatever routes are passed in.
        this.startRoute = "splash";
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        Iterable nestedRoutes = (Iterable) set2;
        ArrayList navigators = new ArrayList(CollectionUtils.collectionSizeOf(nestedRoutes));
        for (NestedGraphRoute it2 : (Iterable<NestedGraphRoute>) nestedRoutes) {
            // this is passed while the constructor is still running. NestedGraphNavigator only
            // stores it and uses it later, in navigate.
            NestedGraphNavigator navigator = new NestedGraphNavigator(it2.route, it2.startDestination, this);
            navigators.add(navigator);
        }
        Iterator it3 = navigators.iterator();
        while (it3.hasNext()) {
            NestedGraphNavigator nestedGraphNavigator2 = (NestedGraphNavigator) it3.next();
            // Entries are keyed by route. If two entries share a route, the later one in set2's
            // iteration order replaces the earlier.
            map.put(nestedGraphNavigator2.route, nestedGraphNavigator2);
        }
        this.graphsByRoute = map;
        this.graphs = map;
    }

    /** Navigates to the route without extra options. */
    public final void navigate(String str) {
        navigate(str, null);
    }

    public final void navigate(String str, NavOptions navOptions) {
        ComposeUtilsKt.checkNotNullParameter2(str, "route");
        this.navController.navigate(str, navOptions);
    }

    public final void navigateDefault(String str) {
        SetupLambda setupLambda = SetupLambda.DEFAULT_NAV_OPTIONS;
        NavController navController = this.navController;
        navController.getClass();
        // Navigates with options built from SetupLambda.DEFAULT_NAV_OPTIONS through rc.e_2.U1,
        // rather than options supplied by the caller.
        navController.navigate(str, rc.e_2.U1(setupLambda));
    }
}
