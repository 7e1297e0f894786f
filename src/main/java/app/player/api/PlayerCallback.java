/*
 * Marker interface adding no members to GraphFactory.
 */
package app.player.api;

import navigation.route.GraphFactory;

public interface PlayerCallback extends GraphFactory {
}
