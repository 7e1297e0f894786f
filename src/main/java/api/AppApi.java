/*
 * Marker interface that exposes the GraphFactory contract under the api package without adding
 * members.
 */
package api;

import navigation.route.GraphFactory;

public interface AppApi extends GraphFactory {
}
