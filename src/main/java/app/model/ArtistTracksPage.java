/*
 * Holds one page of a paged artist-track listing as immutable public fields: the item list, five
 * int counters and two first/last flags. equals, hashCode and toString read the eight fields in
 * declaration order. Instances built from equal arguments are therefore interchangeable wherever
 * value equality is used, such as map keys.
 */
package app.model;

import helpers.Helpers;
import java.util.List;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class ArtistTracksPage {
    /**
     * Raw-typed item list for this page; hashCode dereferences it, so it must be non-null.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    public ArtistTracksPage(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
        this.content = content;
        this.count = count;
        this.elements = elements;
        this.first = first;
        this.last = last;
        this.page = page;
        this.pages = pages;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check admits only this class, so other page classes with the same fields
        // never compare equal.
        if (!(obj instanceof ArtistTracksPage)) {
            return false;
        }
        ArtistTracksPage artistTracksPage = (ArtistTracksPage) obj;
        List list = artistTracksPage.content;
        // The list is compared first through nullSafeEquals; counters and flags follow with !=,
        // and the first difference returns false.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, list)) {
            return false;
        }
        if (this.count != artistTracksPage.count) {
            return false;
        }
        if (this.elements != artistTracksPage.elements) {
            return false;
        }
        if (this.first != artistTracksPage.first) {
            return false;
        }
        if (this.last != artistTracksPage.last) {
            return false;
        }
        if (this.page != artistTracksPage.page) {
            return false;
        }
        if (this.pages != artistTracksPage.pages) {
            return false;
        }
        if (this.size != artistTracksPage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from content.hashCode() times 31, so content must be non-null.
        int result = this.content.hashCode() * 31;
        int c = ComposeLayoutHelper.combineInt(this.count, result, 31);
        int c2 = ComposeLayoutHelper.combineInt(this.elements, c, 31);
        int hashCode = this.first ? 1 : 0;
        // first maps to 1 or 0 before multiplying by 31; with c2 = 4 and first false the result is
        // (4 + 0) * 31 = 124.
        int result1 = (c2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int hashCode2 = this.last ? 1 : 0;
        // last is folded the same way as first, just after it.
        int result2 = (result1 + (hashCode2 == 0 ? hashCode2 : 1)) * 31;
        int c3 = ComposeLayoutHelper.combineInt(this.page, result2, 31);
        int c4 = ComposeLayoutHelper.combineInt(this.pages, c3, 31);
        // size is added unmultiplied, since Integer.hashCode of an int is the int itself; for
        // example size 20 adds exactly 20.
        return Integer.hashCode(this.size) + c4;
    }

    @Override
    public final String toString() {
        // The text begins "ArtistTracks(" without "Page"; Helpers.appendIntAndString receives size
        // and the closing ")".
        StringBuilder sb = new StringBuilder("ArtistTracks(content=");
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
