// Stand-in for a minified library vector of references that app.dispatch.ResponseRouter(int)
// creates with 16 empty slots beside a ReferenceQueue; the bag only constructs it.
package collections;

import java.lang.ref.Reference;

public final class ReferenceVector {
    public Reference[] items;

    public ReferenceVector(Reference[] items) {
        this.items = items;
    }
}
