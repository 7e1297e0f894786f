/*
 * Holds one page of a paged artist-album listing as immutable public fields: the item list, five
 * int counters and two first/last flags. Equality, hashing and the text form all read the same
 * eight fields in the same order. Two instances built from equal arguments therefore compare equal
 * and hash alike, so they can serve as map or set keys.
 */
package app.model;

import helpers.Helpers;
import java.util.List;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class ArtistAlbumsPage {
    /**
     * Raw-typed list of the page's items, so nothing here fixes its element type; it must be
     * non-null for hashCode.
     */
    public final List content;
    public final int count;
    public final int elements;
    public final boolean first;
    public final boolean last;
    public final int page;
    public final int pages;
    public final int size;

    public ArtistAlbumsPage(List content, int count, int elements, boolean first, boolean last, int page, int pages, int size) {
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
        // Only this exact class matches, so an ArtistTracksPage holding identical values is still
        // not equal.
        if (!(obj instanceof ArtistAlbumsPage)) {
            return false;
        }
        ArtistAlbumsPage artistAlbumsPage = (ArtistAlbumsPage) obj;
        List list = artistAlbumsPage.content;
        // content is compared first through nullSafeEquals; the remaining fields use plain != and
        // the first mismatch returns false.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, list)) {
            return false;
        }
        if (this.count != artistAlbumsPage.count) {
            return false;
        }
        if (this.elements != artistAlbumsPage.elements) {
            return false;
        }
        if (this.first != artistAlbumsPage.first) {
            return false;
        }
        if (this.last != artistAlbumsPage.last) {
            return false;
        }
        if (this.page != artistAlbumsPage.page) {
            return false;
        }
        if (this.pages != artistAlbumsPage.pages) {
            return false;
        }
        if (this.size != artistAlbumsPage.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content.hashCode() is called directly, so a null content cannot be hashed.
        int result = this.content.hashCode() * 31;
        int c = ComposeLayoutHelper.combineInt(this.count, result, 31);
        int c2 = ComposeLayoutHelper.combineInt(this.elements, c, 31);
        int hashCode = this.first ? 1 : 0;
        // The ternary yields 1 for true and 0 for false before the multiply; for example c2 = 10
        // with first true gives (10 + 1) * 31 = 341.
        int result1 = (c2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int hashCode2 = this.last ? 1 : 0;
        int result2 = (result1 + (hashCode2 == 0 ? hashCode2 : 1)) * 31;
        int c3 = ComposeLayoutHelper.combineInt(this.page, result2, 31);
        int c4 = ComposeLayoutHelper.combineInt(this.pages, c3, 31);
        // size is added last with no further multiply, because Integer.hashCode returns the int
        // itself; reordering any step changes every hash.
        return Integer.hashCode(this.size) + c4;
    }

    @Override
    public final String toString() {
        // The label drops "Page", giving for example "ArtistAlbums(content=[], count=0, ...)";
        // size and the closing ")" are passed to Helpers.appendIntAndString.
        StringBuilder sb = new StringBuilder("ArtistAlbums(content=");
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
