/*
 * Registers composable screens and dialogs in a NavGraphBuilder, under routes that may carry a
 * shared prefix. Both static helpers follow the same path. They decode the flag bits into
 * defaults, resolve the full route with fullRoute, fetch the matching navigator from the builder's
 * provider, build the destination, attach arguments and deep links, and then add it to the
 * builder. They differ in the navigator used and in how content is passed.
 */
package navigation.route;

import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import app.ui4.ComposeUtilsKt;

import kotlin.collections.EmptyList;

import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class DestinationBuilder {
    /**
     * May be null; when set, fullRoute places it before every route with a slash.
     */
    public final String routePrefix;
    public final NavGraphBuilder navBuilder;

    public DestinationBuilder(String str, NavGraphBuilder navGraphBuilder) {
        this.routePrefix = str;
        this.navBuilder = navGraphBuilder;
    }

    /**
     * The int is a flag mask. Bit value 2 replaces list with an empty list, so callers can leave
     * arguments at their default.
     */
    public static void addDestination(DestinationBuilder destinationBuilder, String preRoute, List list, ComposableLambda composableLambdaContent, int i) {
        Iterable itCollections = EmptyList.INSTANCE;
        if ((i & 2) != 0) {
            list = (List) itCollections;
        }
        if ((i & 4) == 0) {
            itCollections = null;
        }
        // getClass() forces a NullPointerException here when destinationBuilder is null, before
        // any other work is done.
        destinationBuilder.getClass();
        ComposeUtilsKt.checkNotNullParameter2(preRoute, "route");
        ComposeUtilsKt.checkNotNullParameter2(list, "arguments");
        ComposeUtilsKt.checkNotNullParameter2(itCollections, "deepLinks");
        ComposeUtilsKt.checkNotNullParameter2(composableLambdaContent, "content");
        String str = destinationBuilder.fullRoute(preRoute);
        NavGraphBuilder builder = destinationBuilder.navBuilder;
        ComposeUtilsKt.checkNotNullParameter2(builder, "<this>");
        ComposeUtilsKt.checkNotNullParameter2(str, "route");
        NavigatorProvider provider = builder.getProvider();
        provider.getClass();
        // The destination is built on the provider's ComposeNavigator. The content is wrapped by
        // DestinationBuildersKt.entryContent rather than passed as is.
        ComposeNavigator navigator = provider.getNavigator(ComposeNavigator.class);
        NavDestination destination = new ComposeNavigator.Destination(navigator, DestinationBuildersKt.entryContent(composableLambdaContent));
        destination.setRoute(str);
        // Each NamedNavArgument is split into its name and argument and added one at a time; an
        // empty list adds none.
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            NamedNavArgument namedArgument = (NamedNavArgument) it.next();
            ComposeUtilsKt.checkNotNullParameter2(namedArgument.getName(), "argumentName");
            ComposeUtilsKt.checkNotNullParameter2(namedArgument.getArgument(), "argument");
            destination.addArgument(namedArgument.getName(), namedArgument.getArgument());
        }
        Iterator it2 = ((Iterable) itCollections).iterator();
        while (it2.hasNext()) {
            destination.addDeepLink((NavDeepLink) it2.next());
        }
        // The destination only becomes part of the graph at this call, after its route, arguments
        // and deep links are set.
        builder.addDestination(destination);
    }

    /**
     * Uses the same flag mask as addDestination for arguments. It adds bit value 8, which gives
     * the dialog a default DialogProperties.
     */
    public static void addDialog(DestinationBuilder destinationBuilder, String str, List list, ComposableLambda composableLambdaContent, int i) {
        Iterable itCollections = EmptyList.INSTANCE;
        if ((i & 2) != 0) {
            list = (List) itCollections;
        }
        DialogProperties dialogProperties = null;
        if ((i & 4) == 0) {
            itCollections = null;
        }
        if ((i & 8) != 0) {
            dialogProperties = new DialogProperties();
        }
        destinationBuilder.getClass();
        ComposeUtilsKt.checkNotNullParameter2(str, "route");
        ComposeUtilsKt.checkNotNullParameter2(list, "arguments");
        ComposeUtilsKt.checkNotNullParameter2(itCollections, "deepLinks");
        ComposeUtilsKt.checkNotNullParameter2(dialogProperties, "dialogProperties");
        String str2 = destinationBuilder.fullRoute(str);
        NavGraphBuilder builder = destinationBuilder.navBuilder;
        ComposeUtilsKt.checkNotNullParameter2(builder, "<this>");
        ComposeUtilsKt.checkNotNullParameter2(str2, "route");
        NavigatorProvider provider = builder.getProvider();
        provider.getClass();
        DialogNavigator navigator = provider.getNavigator(DialogNavigator.class);
        // Dialogs are built on the provider's DialogNavigator, and the content lambda is cast
        // straight to Function3 instead of being wrapped.
        NavDestination destination = new DialogNavigator.Destination(navigator, dialogProperties, (Function3) composableLambdaContent);
        destination.setRoute(str2);
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            NamedNavArgument namedArgument = (NamedNavArgument) it.next();
            ComposeUtilsKt.checkNotNullParameter2(namedArgument.getName(), "argumentName");
            ComposeUtilsKt.checkNotNullParameter2(namedArgument.getArgument(), "argument");
            destination.addArgument(namedArgument.getName(), namedArgument.getArgument());
        }
        Iterator it2 = ((Iterable) itCollections).iterator();
        while (it2.hasNext()) {
            destination.addDeepLink((NavDeepLink) it2.next());
        }
        builder.addDestination(destination);
    }

    /**
     * Joins routePrefix and the route with a slash. For example, prefix artists and route details
     * give artists/details. With a null prefix the route is returned unchanged.
     */
    public final String fullRoute(String str) {
        String str2;
        String str3 = this.routePrefix;
        return (str3 == null || (str2 = str3 + "/" + str) == null) ? str : str2;
    }
}
