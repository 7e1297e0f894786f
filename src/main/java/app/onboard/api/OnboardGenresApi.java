/*
 * Adds nothing to GraphFactory; it only inherits GraphFactory's members.
 */
package app.onboard.api;

import navigation.route.GraphFactory;

public interface OnboardGenresApi extends GraphFactory {

}
