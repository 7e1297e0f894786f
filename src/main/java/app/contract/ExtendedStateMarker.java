/*
 * Marker interface that adds no members of its own to GraphFactory.
 */
package app.contract;

import navigation.route.GraphFactory;

public interface ExtendedStateMarker extends GraphFactory {

}
