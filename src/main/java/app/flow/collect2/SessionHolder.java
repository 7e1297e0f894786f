/*
 * Wraps a single ContextHolder, set once by the constructor, as a public final field.
 */
package app.flow.collect2;

import tracking.ContextHolder;

public final class SessionHolder {

    public final ContextHolder delegate;

    public SessionHolder(ContextHolder delegate) {
        this.delegate = delegate;
    }
}
