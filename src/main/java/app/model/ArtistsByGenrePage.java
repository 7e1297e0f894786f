/*
 * Holds one page of a paged artists-by-genre listing as immutable public fields: the item list,
 * five int counters and two first/last flags. equals checks the eight fields in declaration order
 * and stops at the first mismatch. hashCode folds the same fields in the same order with
 * multiplier 31, so equal instances always hash alike.
 */
package app.model;

import helpers.Helpers;
import java.util.List;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class ArtistsByGenrePage {
    /**
     * Raw-typed list of this page's items; it must be non-null for hashCode, which dereferences
     * it.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    public ArtistsByGenrePage(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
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
        // Matching requires this exact class; a SearchedArtistsPage with identical values is not
        // equal.
        if (!(obj instanceof ArtistsByGenrePage)) {
            return false;
        }
        ArtistsByGenrePage artistsByGenrePage = (ArtistsByGenrePage) obj;
        List list = artistsByGenrePage.content;
        // content goes through nullSafeEquals; every later field is a primitive compared with !=.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, list)) {
            return false;
        }
        if (this.count != artistsByGenrePage.count) {
            return false;
        }
        if (this.elements != artistsByGenrePage.elements) {
            return false;
        }
        if (this.first != artistsByGenrePage.first) {
            return false;
        }
        if (this.last != artistsByGenrePage.last) {
            return false;
        }
        if (this.page != artistsByGenrePage.page) {
            return false;
        }
        if (this.pages != artistsByGenrePage.pages) {
            return false;
        }
        if (this.size != artistsByGenrePage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content.hashCode() is taken without a null check, so a null content cannot be hashed.
        int result = this.content.hashCode() * 31;
        int c = ComposeLayoutHelper.combineInt(this.count, result, 31);
        int c2 = ComposeLayoutHelper.combineInt(this.elements, c, 31);
        int hashCode = this.first ? 1 : 0;
        // first contributes 1 when true and 0 when false; for example c2 = 2 with first true gives
        // (2 + 1) * 31 = 93.
        int result1 = (c2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int hashCode2 = this.last ? 1 : 0;
        // last is folded in the same way, right after first, before page is combined.
        int result2 = (result1 + (hashCode2 == 0 ? hashCode2 : 1)) * 31;
        int c3 = ComposeLayoutHelper.combineInt(this.page, result2, 31);
        int c4 = ComposeLayoutHelper.combineInt(this.pages, c3, 31);
        // size is added last and not multiplied, because Integer.hashCode returns the int
        // unchanged; moving any step alters all hashes.
        return Integer.hashCode(this.size) + c4;
    }

    @Override
    public final String toString() {
        // The label reads "ArtistsByGenre(" without "Page"; size and ")" are handed to
        // Helpers.appendIntAndString to finish the string.
        StringBuilder sb = new StringBuilder("ArtistsByGenre(content=");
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
