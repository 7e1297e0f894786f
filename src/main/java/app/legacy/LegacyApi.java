/*
 * Adds no members; it only gives GraphFactory a second name.
 */
package app.legacy;

import navigation.route.GraphFactory;

public interface LegacyApi extends GraphFactory {
}
