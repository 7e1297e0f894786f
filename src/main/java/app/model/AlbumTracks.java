/*
 * Holds one page of a paged listing with value semantics: the content list plus paging counters
 * and first/last flags. equals and hashCode both use all eight fields, and toString prints them in
 * declaration order. The list reference is kept as passed. Later changes to that list therefore
 * also change how this page compares and hashes.
 */
package app.model;

import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

import helpers.Helpers;

import java.util.List;

public final class AlbumTracks {
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    /**
     * Arguments map in field order: list, count, elements, first, last, page, pages, size. Nothing
     * checks that page lies within pages.
     */
    public AlbumTracks(List list, int i, int i2, boolean z, boolean z2, int i3, int i4, int i5) {
        this.content = list;
        this.count = i;
        this.elements = i2;
        this.first = z;
        this.last = z2;
        this.page = i3;
        this.pages = i4;
        this.size = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumTracks)) {
            return false;
        }
        AlbumTracks albumTracks = (AlbumTracks) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, albumTracks.content)) {
            return false;
        }
        if (this.count != albumTracks.count) {
            return false;
        }
        if (this.elements != albumTracks.elements) {
            return false;
        }
        if (this.first != albumTracks.first) {
            return false;
        }
        if (this.last != albumTracks.last) {
            return false;
        }
        if (this.page != albumTracks.page) {
            return false;
        }
        if (this.pages != albumTracks.pages) {
            return false;
        }
        if (this.size != albumTracks.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with content.hashCode() times 31, so a null content list makes
        // hashCode throw NullPointerException.
        int i = ComposeLayoutHelper.hashInt(this.count, this.content.hashCode() * 31, 31);
        int i2 = ComposeLayoutHelper.hashInt(this.elements, i, 31);
        boolean z = this.first;
        int i3 = 0;
        // first adds 1 when true and 0 when false before the next multiply by 31.
        if (z) {
            i3 = 1;
        }
        int i4 = (i2 + i3) * 31;
        boolean z2 = this.last;
        // last is folded the same way as first. Then page and pages go through the int helper with
        // multiplier 31, and size is added last without a multiply.
        return Integer.hashCode(this.size) + ComposeLayoutHelper.hashInt(this.pages, ComposeLayoutHelper.hashInt(this.page, (i4 + (z2 ? 1 : z2 ? 1 : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlbumTracks(content=");
        sb.append(this.content);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", elements=");
        sb.append(this.elements);
        sb.append(", first=");
        sb.append(this.first);
        sb.append(", last=");
        sb.append(this.last);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", size=");
        return Helpers.appendIntAndString(sb, this.size, ")");
    }

}
