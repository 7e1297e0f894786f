/*
 * Pairs a list item index with a vertical offset as an immutable value, with equality, hashing and
 * text built from both ints.
 */
package ui.collapse;

import app.ui3.ComposeLayoutHelper;

public final class TopItem {
    public final int index;
    public final int verticalOffset;

    public TopItem(int index, int verticalOffset) {
        this.index = index;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof TopItem)) {
            return false;
        }
        TopItem other = (TopItem) o1;
        int ownIndex = this.index;
        int otherIndex = other.index;
        // index is compared before verticalOffset; a difference in either makes the items unequal.
        if (ownIndex != otherIndex) {
            return false;
        }
        int ownOffset = this.verticalOffset;
        int otherOffset = other.verticalOffset;
        if (ownOffset != otherOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is index*31 + verticalOffset,
        // e.g. index 2 and offset 10 give 72; overflow wraps.
        int hash = Integer.hashCode(this.index);
        int hashCode = hash * 31;
        return Integer.hashCode(this.verticalOffset) + hashCode;
    }

    @Override
    public final String toString() {
        // The prefix and index are appended here; finishString gets the builder, the offset and
        // the closing ')'.
        StringBuilder appendable = new StringBuilder("TopItem(index=").append(this.index).append(", verticalOffset=");
        return ComposeLayoutHelper.finishString(appendable, this.verticalOffset, ')');
    }
}
