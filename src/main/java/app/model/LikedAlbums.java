/*
 * Carries a List in content with five int counters and two boolean flags, all final and set once
 * by the constructor. equals, hashCode and toString each visit the eight fields in declaration
 * order, so adding a field means updating all three together.
 */
package app.model;

import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;
import helpers.Helpers;

import java.util.List;

public final class LikedAlbums {
    /**
     * Raw List with no element type; the constructor stores the reference it is given, and
     * hashCode needs it non-null.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    public LikedAlbums(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
        this.content = content;
        this.count = count;
        this.elements = elements;
        this.first = first;
        this.last = last;
        this.page = page;
        this.pages = pages;
        this.size = size;
    }

    /**
     * Returns false at the first mismatch, testing content through nullSafeEquals before the seven
     * primitive fields.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LikedAlbums)) return false;
        LikedAlbums that = (LikedAlbums) o;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, that.content)) {
            return false;
        }
        if (this.count != that.count) {
            return false;
        }
        if (this.elements != that.elements) {
            return false;
        }
        if (this.first != that.first) {
            return false;
        }
        if (this.last != that.last) {
            return false;
        }
        if (this.page != that.page) {
            return false;
        }
        if (this.pages != that.pages) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.content.hashCode() * 31;
        result = ComposeLayoutHelper.mixIntHash(this.count, result, 31);
        result = ComposeLayoutHelper.mixIntHash(this.elements, result, 31);
        // Booleans add 1 or 0 before the multiply, so with result 2 a true flag gives (2 + 1) * 31
        // = 93 and a false one gives 62.
        result = (result + (this.first ? 1 : 0)) * 31;
        result = (result + (this.last ? 1 : 0)) * 31;
        result = ComposeLayoutHelper.mixIntHash(this.page, result, 31);
        result = ComposeLayoutHelper.mixIntHash(this.pages, result, 31);
        return result + Integer.hashCode(this.size);
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("LikedAlbums(content=").append(this.content).append(", count=").append(this.count).append(", elements=").append(this.elements).append(", first=");
        // The builder handed to Helpers.appendIntAndString already ends with ", size=", so size
        // and the closing parenthesis come last.
        return Helpers.appendIntAndString(append.append(this.first).append(", last=").append(this.last).append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size="), this.size, ")");
    }
}
