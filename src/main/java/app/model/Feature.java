/*
 * Pairs an int type code with a title as an immutable value whose equals, hashCode and toString
 * all depend on both fields.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;
import enums.EnumHelper;

public final class Feature {
    public final String title;
    public final int type;

    public Feature(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Feature)) return false;
        Feature that = (Feature) o;
        if (this.type != that.type) {
            return false;
        }
        return ComposeUtilsKt.nullSafeEquals(this.title, that.title);
    }

    /**
     * The title must be non-null here because its hashCode is called directly, while equals goes
     * through nullSafeEquals; the type code is hashed by EnumHelper.hashOf and weighted by 31.
     */
    public int hashCode() {
        return this.title.hashCode() + (EnumHelper.hashOf(this.type) * 31);
    }

    public String toString() {
        return ColumnLayout.appendAndClose(new StringBuilder().append("Feature(type=").append(ComposeLayoutHelper.nameOf(this.type)).append(", title="), this.title, ")");
    }
}
