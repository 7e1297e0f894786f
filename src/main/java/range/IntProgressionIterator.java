/*
 * Read-only Iterator over first, first+step, and so on up to last. nextValue is the next element
 * and hasMore says whether one remains. Only reaching finalElement ends the iteration, so last
 * must equal first plus a whole number of steps.
 */
package range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {

    public final int step;

    public final int finalElement;

    public boolean hasMore;

    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        if (step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasMore = z;
        // An empty iterator parks on last, so its first nextInt call hits the finalElement check
        // and throws NoSuchElementException.
        this.nextValue = !z ? last : first;
    }

    public final Object nextElement() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Example: first 1, last 5, step 2 yields 1 and 3 by advancing, then returns 5 and clears
        // hasMore.
        if (i == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextElement();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
