/*
 * Holds one page of paged album search results as immutable public fields: the item list, five int
 * counters and two first/last flags. equals, hashCode and toString read the eight fields in
 * declaration order. Instances built from equal arguments compare equal and hash alike, so they
 * can be used as map or set keys.
 */
package app.model;

import helpers.Helpers;
import java.util.List;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class SearchedAlbumsPage {
    /**
     * Raw-typed item list for this page; hashCode calls its hashCode directly, so it must be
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

    public SearchedAlbumsPage(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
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
        // Only this exact class passes, so another page class holding identical values is never
        // equal.
        if (!(obj instanceof SearchedAlbumsPage)) {
            return false;
        }
        SearchedAlbumsPage searchedAlbumsPage = (SearchedAlbumsPage) obj;
        List list = searchedAlbumsPage.content;
        // The list is compared first through nullSafeEquals; the primitive fields follow with !=,
        // and the first mismatch returns false.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, list)) {
            return false;
        }
        if (this.count != searchedAlbumsPage.count) {
            return false;
        }
        if (this.elements != searchedAlbumsPage.elements) {
            return false;
        }
        if (this.first != searchedAlbumsPage.first) {
            return false;
        }
        if (this.last != searchedAlbumsPage.last) {
            return false;
        }
        if (this.page != searchedAlbumsPage.page) {
            return false;
        }
        if (this.pages != searchedAlbumsPage.pages) {
            return false;
        }
        if (this.size != searchedAlbumsPage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content.hashCode() is multiplied by 31 to seed the hash; a null content cannot be
        // hashed.
        int result = this.content.hashCode() * 31;
        int c = ComposeLayoutHelper.combineInt(this.count, result, 31);
        int c2 = ComposeLayoutHelper.combineInt(this.elements, c, 31);
        int hashCode = this.first ? 1 : 0;
        // first becomes 1 or 0 before the multiply; with c2 = 6 and first true this gives (6 + 1)
        // * 31 = 217.
        int result1 = (c2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int hashCode2 = this.last ? 1 : 0;
        // last is folded exactly like first, immediately after it.
        int result2 = (result1 + (hashCode2 == 0 ? hashCode2 : 1)) * 31;
        int c3 = ComposeLayoutHelper.combineInt(this.page, result2, 31);
        int c4 = ComposeLayoutHelper.combineInt(this.pages, c3, 31);
        // size is added at the end without a multiply, since Integer.hashCode returns the int
        // unchanged; reordering any step changes every hash.
        return Integer.hashCode(this.size) + c4;
    }

    @Override
    public final String toString() {
        // The label reads "SearchedAlbums(" without "Page"; Helpers.appendIntAndString appends
        // size and ")".
        StringBuilder sb = new StringBuilder("SearchedAlbums(content=");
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
