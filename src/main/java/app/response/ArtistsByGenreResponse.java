/*
 * Holds a list of ArtistResponse objects plus integer fields count, elements, page, pages and size
 * and boolean flags first and last, filled by Gson from the annotated JSON keys. Each nested
 * artist in content is built through the field mapping declared in ArtistResponse. Keys missing
 * from the JSON leave fields null, and equals, hashCode and toString all cover the eight fields.
 */
package app.response;

import helpers.Helpers;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import app.ui4.ComposeUtilsKt;

public final class ArtistsByGenreResponse {
    @SerializedName("content")
    private List<ArtistResponse> content;
    @SerializedName("count")
    private Integer count;
    @SerializedName("elements")
    private Integer elements;
    @SerializedName("first")
    private Boolean first;
    @SerializedName("last")
    private Boolean last;
    @SerializedName("page")
    private Integer page;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("size")
    private Integer size;

    /**
     * The list is returned by reference, so changes made through it are seen by every holder of
     * this object and alter its hashCode.
     */
    public final List<ArtistResponse> getContent() {
        return this.content;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getElements() {
        return this.elements;
    }

    public final Boolean getFirst() {
        return this.first;
    }

    public final Boolean getLast() {
        return this.last;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPages() {
        return this.pages;
    }

    public final Integer getSize() {
        return this.size;
    }

    /**
     * Folds the field hashes in base 31, with null as 0. content contributes List.hashCode, which
     * starts at 1 and mixes in each element's ArtistResponse.hashCode: a list holding one
     * ArtistResponse with every field null hashes to 31 * 1 + 0 = 31, so the first running value
     * here is 31 * 31 = 961. An empty list hashes to 1, not 0, so empty and null content hash
     * differently.
     */
    public int hashCode() {
        List<ArtistResponse> list = this.content;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.count;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.elements;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.first;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.last;
        int hashCode5 = (hashCode4 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num3 = this.page;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.pages;
        int hashCode7 = (hashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.size;
        return hashCode7 + (num5 != null ? num5.hashCode() : 0);
    }

    public String toString() {
        List<ArtistResponse> list = this.content;
        Integer num = this.count;
        Integer num2 = this.elements;
        Boolean bool = this.first;
        Boolean bool2 = this.last;
        Integer num3 = this.page;
        Integer num4 = this.pages;
        Integer num5 = this.size;
        // Each nested artist is rendered by ArtistResponse.toString when the list's toString
        // visits it; size and the closing parenthesis go to Helpers.appendAndClose.
        return Helpers.appendAndClose(new StringBuilder("ArtistsByGenreResponse(content=").append(list).append(", count=").append(num)
                .append(", elements=").append(num2).append(", first=").append(bool).append(", last=").append(bool2)
                .append(", page=").append(num3).append(", pages=").append(num4).append(", size="), num5, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistsByGenreResponse)) {
            return false;
        }
        ArtistsByGenreResponse artistsByGenreResponse = (ArtistsByGenreResponse) obj;
        // The chain stops at the first field for which ComposeUtilsKt.nullSafeEquals reports a
        // difference, with content checked first.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, artistsByGenreResponse.content) ||
                !ComposeUtilsKt.nullSafeEquals(this.count, artistsByGenreResponse.count) ||
                !ComposeUtilsKt.nullSafeEquals(this.elements, artistsByGenreResponse.elements) ||
                !ComposeUtilsKt.nullSafeEquals(this.first, artistsByGenreResponse.first) ||
                !ComposeUtilsKt.nullSafeEquals(this.last, artistsByGenreResponse.last) ||
                !ComposeUtilsKt.nullSafeEquals(this.page, artistsByGenreResponse.page) ||
                !ComposeUtilsKt.nullSafeEquals(this.pages, artistsByGenreResponse.pages) ||
                !ComposeUtilsKt.nullSafeEquals(this.size, artistsByGenreResponse.size)) {
            return false;
        }
        return true;
    }
}
