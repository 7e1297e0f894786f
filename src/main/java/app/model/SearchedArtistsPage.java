/*
 * Holds one page of paged artist search results as immutable public fields: the item list, five
 * int counters and two first/last flags. equals checks the eight fields in declaration order and
 * stops at the first difference. hashCode folds the same fields in the same order with multiplier
 * 31, so equal instances always produce the same hash.
 */
package app.model;

import helpers.Helpers;
import java.util.List;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class SearchedArtistsPage {
    /**
     * Raw-typed list of found artists on this page; it must be non-null because hashCode
     * dereferences it.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    public SearchedArtistsPage(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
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
        // The instanceof check rejects other page classes even when their field values match.
        if (!(obj instanceof SearchedArtistsPage)) {
            return false;
        }
        SearchedArtistsPage searchedArtistsPage = (SearchedArtistsPage) obj;
        List list = searchedArtistsPage.content;
        // content is compared through nullSafeEquals first; the counters and flags are primitives
        // compared with !=.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, list)) {
            return false;
        }
        if (this.count != searchedArtistsPage.count) {
            return false;
        }
        if (this.elements != searchedArtistsPage.elements) {
            return false;
        }
        if (this.first != searchedArtistsPage.first) {
            return false;
        }
        if (this.last != searchedArtistsPage.last) {
            return false;
        }
        if (this.page != searchedArtistsPage.page) {
            return false;
        }
        if (this.pages != searchedArtistsPage.pages) {
            return false;
        }
        if (this.size != searchedArtistsPage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from content.hashCode() times 31, with no null check on content.
        int result = this.content.hashCode() * 31;
        int c = ComposeLayoutHelper.combineInt(this.count, result, 31);
        int c2 = ComposeLayoutHelper.combineInt(this.elements, c, 31);
        int hashCode = this.first ? 1 : 0;
        // first contributes 1 when true and 0 when false; for example c2 = 3 with first false
        // gives (3 + 0) * 31 = 93.
        int result1 = (c2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int hashCode2 = this.last ? 1 : 0;
        // last follows first and is folded the same way, before page is combined.
        int result2 = (result1 + (hashCode2 == 0 ? hashCode2 : 1)) * 31;
        int c3 = ComposeLayoutHelper.combineInt(this.page, result2, 31);
        int c4 = ComposeLayoutHelper.combineInt(this.pages, c3, 31);
        // size is added last and unmultiplied, because Integer.hashCode of an int is the int
        // itself; size 10 adds exactly 10.
        return Integer.hashCode(this.size) + c4;
    }

    @Override
    public final String toString() {
        // The text starts "SearchedArtists(" without "Page"; size and the closing ")" go through
        // Helpers.appendIntAndString.
        StringBuilder sb = new StringBuilder("SearchedArtists(content=");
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
