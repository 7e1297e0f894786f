package content;

import navigation.route.GraphFactory;

/**
 * One feature's navigation graphs, bound under its own name in Koin; adds nothing to GraphFactory.
 */
public interface ContentApi extends GraphFactory {
}
