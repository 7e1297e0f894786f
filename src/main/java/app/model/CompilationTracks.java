/*
 * Holds one immutable value: a raw content list, five int counters and two boolean flags, all set
 * once by the constructor and read through public final fields. equals, hashCode and toString walk
 * the same eight fields in the same order, so a new field has to be added to all three and to the
 * constructor.
 */
package app.model;

import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;
import helpers.Helpers;

import java.util.List;

final public class CompilationTracks {
    /**
     * Raw List, so element types go unchecked. The caller's reference is kept as is, so changing
     * that list later changes equals and hashCode.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompilationTracks)) {
            return false;
        } else {
            CompilationTracks that = (CompilationTracks)other;
            // content goes through ComposeUtilsKt.nullSafeEquals. The seven primitive fields after
            // it use plain !=, and the first mismatch returns false.
            if (!ComposeUtilsKt.nullSafeEquals(this.content, that.content)) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else if (this.elements != that.elements) {
                return false;
            } else if (this.first != that.first) {
                return false;
            } else if (this.last != that.last) {
                return false;
            } else if (this.page != that.page) {
                return false;
            } else if (this.pages != that.pages) {
                return false;
            } else {
                return this.size == that.size;
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls content.hashCode() directly, so a null content makes hashCode throw
        // NullPointerException.
        int result = this.content.hashCode() * 31;
        result = ComposeLayoutHelper.hashInt(this.count, result, 31);
        result = ComposeLayoutHelper.hashInt(this.elements, result, 31);
        // A flag adds 1 or 0, then the value is multiplied by 31: a running value of 10 with first
        // true gives (10 + 1) * 31 = 341.
        result = (result + (this.first ? 1 : 0)) * 31;
        result = (result + (this.last ? 1 : 0)) * 31;
        result = ComposeLayoutHelper.hashInt(this.page, result, 31);
        result = ComposeLayoutHelper.hashInt(this.pages, result, 31);
        return Integer.hashCode(this.size) + result;
    }

    @Override
    public String toString() {
        return Helpers.appendAndBuild(new StringBuilder("CompilationTracks(content=").append(this.content)
                .append(", count=").append(this.count)
                .append(", elements=").append(this.elements)
                .append(", first=").append(this.first)
                .append(", last=").append(this.last)
                .append(", page=").append(this.page)
                .append(", pages=").append(this.pages)
                .append(", size="), this.size, ")");
    }

    public CompilationTracks(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
        super();
        this.content = content;
        this.count = count;
        this.elements = elements;
        this.first = first;
        this.last = last;
        this.page = page;
        this.pages = pages;
        this.size = size;
    }
}
