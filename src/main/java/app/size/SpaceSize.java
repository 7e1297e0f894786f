/*
 * Immutable pair of nullable width and height Integers with value equality.
 */
package app.size;

import helpers.Helpers;

import app.ui4.ComposeUtilsKt;

public final class SpaceSize {

    public final Integer width;
    public final Integer height;

    public SpaceSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceSize)) {
            return false;
        }
        SpaceSize spaceSize = (SpaceSize) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.width, spaceSize.width)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.height, spaceSize.height)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer width = this.width;
        int heightHash = 0;
        // The width hash times 31 plus the height hash, with null counting 0: width 2 and height 3
        // give 2·31 + 3 = 65, and both null give 0.
        int result = (width == null ? 0 : width.hashCode()) * 31;
        Integer height = this.height;
        if (height != null) {
            heightHash = height.hashCode();
        }
        return result + heightHash;
    }

    @Override
    public final String toString() {
        // Prints under the name Space, not SpaceSize.
        return Helpers.appendIntegerAndChar(new StringBuilder("Space(width=").append(this.width).append(", height="), this.height, ')');
    }
}
