/*
 * Holds one page of paged track search results as immutable public fields: the item list, five int
 * counters and two first/last flags. Equality, hashing and the text form all use the eight fields
 * in declaration order. Two instances built from equal arguments therefore compare equal and hash
 * alike, which suits them for use as map or set keys.
 */
package app.model;

import helpers.Helpers;
import java.util.List;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class SearchedTracksPage {
    /**
     * Raw-typed list of found tracks on this page; hashCode dereferences it, so it must be
     * non-null.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    public SearchedTracksPage(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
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
        // Only this exact class can match; a SearchedAlbumsPage with the same values is not equal.
        if (!(obj instanceof SearchedTracksPage)) {
            return false;
        }
        SearchedTracksPage searchedTracksPage = (SearchedTracksPage) obj;
        List list = searchedTracksPage.content;
        // The list is compared first through nullSafeEquals; then each primitive field is checked
        // with !=, and the first mismatch returns false.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, list)) {
            return false;
        }
        if (this.count != searchedTracksPage.count) {
            return false;
        }
        if (this.elements != searchedTracksPage.elements) {
            return false;
        }
        if (this.first != searchedTracksPage.first) {
            return false;
        }
        if (this.last != searchedTracksPage.last) {
            return false;
        }
        if (this.page != searchedTracksPage.page) {
            return false;
        }
        if (this.pages != searchedTracksPage.pages) {
            return false;
        }
        if (this.size != searchedTracksPage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content.hashCode() seeds the hash times 31, so content must be non-null to hash.
        int result = this.content.hashCode() * 31;
        int c = ComposeLayoutHelper.combineInt(this.count, result, 31);
        int c2 = ComposeLayoutHelper.combineInt(this.elements, c, 31);
        int hashCode = this.first ? 1 : 0;
        // first maps to 1 or 0 before the multiply; with c2 = 8 and first true the result is (8 +
        // 1) * 31 = 279.
        int result1 = (c2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int hashCode2 = this.last ? 1 : 0;
        // last is folded in the same way as first, just after it.
        int result2 = (result1 + (hashCode2 == 0 ? hashCode2 : 1)) * 31;
        int c3 = ComposeLayoutHelper.combineInt(this.page, result2, 31);
        int c4 = ComposeLayoutHelper.combineInt(this.pages, c3, 31);
        // size is added without a multiply, since Integer.hashCode returns the int itself;
        // changing the step order changes every hash value.
        return Integer.hashCode(this.size) + c4;
    }

    @Override
    public final String toString() {
        // The label is "SearchedTracks(" without "Page"; Helpers.appendIntAndString receives size
        // and the closing ")".
        StringBuilder sb = new StringBuilder("SearchedTracks(content=");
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
