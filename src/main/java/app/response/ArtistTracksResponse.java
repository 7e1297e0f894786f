/*
 * Holds a list of TrackResponse objects together with integer fields count, elements, page, pages
 * and size and boolean flags first and last, all filled by Gson from the JSON keys named in the
 * annotations. A key absent from the JSON leaves its field null. Getters expose the fields, and
 * equals, hashCode and toString all cover the same eight fields in one order.
 */
package app.response;

import helpers.Helpers;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.ComposeUtilsKt;

public final class ArtistTracksResponse {
    @SerializedName("content")
    private List<TrackResponse> content;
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
     * Returns the stored list itself, not a copy; if that list is mutable, changing it through
     * this reference changes this object's hashCode and equals results.
     */
    public final List<TrackResponse> getContent() {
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
     * Uses the same base-31 fold as the other responses, with null counting as 0; the content term
     * uses List.hashCode, which depends on each TrackResponse's hashCode. Example: with only last
     * = true, Boolean.hashCode gives 1231, so hashCode5 = 1231 * 31 = 38161, hashCode6 = 1182991,
     * hashCode7 = 36672721, and that is the result.
     */
    public int hashCode() {
        List<TrackResponse> list = this.content;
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
        List<TrackResponse> list = this.content;
        Integer num = this.count;
        Integer num2 = this.elements;
        Boolean bool = this.first;
        Boolean bool2 = this.last;
        Integer num3 = this.page;
        Integer num4 = this.pages;
        Integer num5 = this.size;
        // content prints through the list's own toString, so each TrackResponse appears in
        // whatever form that class's toString produces.
        return Helpers.appendAndClose(new StringBuilder("ArtistTracksResponse(content=").append(list).append(", count=").append(num)
                .append(", elements=").append(num2).append(", first=").append(bool).append(", last=").append(bool2)
                .append(", page=").append(num3).append(", pages=").append(num4).append(", size="), num5, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other class, including PlaylistTracksResponse whose fields are
        // the same, because instanceof tests this final class.
        if (!(obj instanceof ArtistTracksResponse)) {
            return false;
        }
        ArtistTracksResponse artistTracksResponse = (ArtistTracksResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, artistTracksResponse.content) ||
                !ComposeUtilsKt.nullSafeEquals(this.count, artistTracksResponse.count) ||
                !ComposeUtilsKt.nullSafeEquals(this.elements, artistTracksResponse.elements) ||
                !ComposeUtilsKt.nullSafeEquals(this.first, artistTracksResponse.first) ||
                !ComposeUtilsKt.nullSafeEquals(this.last, artistTracksResponse.last) ||
                !ComposeUtilsKt.nullSafeEquals(this.page, artistTracksResponse.page) ||
                !ComposeUtilsKt.nullSafeEquals(this.pages, artistTracksResponse.pages) ||
                !ComposeUtilsKt.nullSafeEquals(this.size, artistTracksResponse.size)) {
            return false;
        }
        return true;
    }
}
