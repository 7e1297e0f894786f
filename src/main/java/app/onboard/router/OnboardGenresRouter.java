/*
 * Adds nothing to GraphFactory; it only inherits GraphFactory's members.
 */
package app.onboard.router;

import navigation.route.GraphFactory;

public interface OnboardGenresRouter extends GraphFactory {

}
