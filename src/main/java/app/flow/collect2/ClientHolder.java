/*
 * Holds one ContextHolder, fixed at construction, in a public final field.
 */
package app.flow.collect2;

import tracking.ContextHolder;

public final class ClientHolder {

    public final ContextHolder delegate;

    public ClientHolder(ContextHolder delegate) {
        this.delegate = delegate;
    }
}
