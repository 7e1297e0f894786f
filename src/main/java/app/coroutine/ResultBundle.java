/*
 * Immutable holder built once from a UserSession owner and three callbacks; config takes a
 * ComposeContentWrapper, which the assignment requires to be a Function3.
 */
package app.coroutine;

import app.session.UserSession;
import app.ui3.ComposeContentWrapper;
import app.functions.Function3;

public final class ResultBundle {
    public final Object owner;
    public final Function3 loader;
    public final Function3 saver;
    public final Function3 config;

    public ResultBundle(UserSession owner, Function3 loader, Function3 saver, ComposeContentWrapper config) {
        this.owner = owner;
        this.loader = loader;
        this.saver = saver;
        this.config = config;
    }
}
