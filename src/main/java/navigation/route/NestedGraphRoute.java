/*
 * Pairs a nested graph's route with its start destination, with value semantics.
 * RootGraphNavigator turns each one into a NestedGraphNavigator.
 */
package navigation.route;

import app.ui4.ComposeUtilsKt;

import helpers.Helpers;

public final class NestedGraphRoute {
    public final String route;
    public final String startDestination;

    /**
     * Nothing is checked here; the checks happen when a NestedGraphNavigator is built from these
     * values.
     */
    public NestedGraphRoute(String str, String str2) {
        this.route = str;
        this.startDestination = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NestedGraphRoute)) {
            return false;
        }
        NestedGraphRoute nestedGraphRoute = (NestedGraphRoute) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.route, nestedGraphRoute.route)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.startDestination, nestedGraphRoute.startDestination)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed by direct calls, so a null route or startDestination makes
        // hashCode throw NullPointerException. The hash is startDestination.hashCode() + 31 *
        // route.hashCode().
        return this.startDestination.hashCode() + (this.route.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NestedGraphRoute(route=");
        sb2.append(this.route);
        sb2.append(", startDestination=");
        return Helpers.appendStringAndChar(sb2, this.startDestination, ')');
    }
}
