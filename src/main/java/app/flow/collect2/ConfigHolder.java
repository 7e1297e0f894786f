/*
 * Wraps a single ContextHolder in a public final field set once by the constructor.
 */
package app.flow.collect2;

import tracking.ContextHolder;

public final class ConfigHolder {

    public final ContextHolder delegate;

    public ConfigHolder(ContextHolder delegate) {
        this.delegate = delegate;
    }
}
