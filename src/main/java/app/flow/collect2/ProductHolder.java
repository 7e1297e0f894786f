/*
 * Holds one ModelStore, fixed at construction, in a public final field.
 */
package app.flow.collect2;

import tracking.ModelStore;

public final class ProductHolder {

    public final ModelStore delegate;

    public ProductHolder(ModelStore delegate) {
        this.delegate = delegate;
    }
}
