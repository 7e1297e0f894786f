/*
 * Holds a list of TrackResponse objects with integer fields count, elements, page, pages and size
 * and boolean flags first and last, filled by Gson from the annotated JSON keys; absent keys stay
 * null. Its fields match ArtistTracksResponse one for one, but because it is a separate final
 * class, equals never treats an instance of that class as equal to one of this class.
 */
package app.response;

import helpers.Helpers;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.ComposeUtilsKt;

public final class PlaylistTracksResponse {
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
     * Returns the list held in the field, so mutating it changes what equals and hashCode see.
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
     * A base-31 fold of the eight fields with null as 0, so the position of each value matters.
     * Example: with only page = 2 and size = 10 set, hashCode6 = 2 * 31 = 62, hashCode7 = 62 * 31
     * = 1922, and the result is 1932. Moving the 2 from page to pages instead gives 2 * 31 + 10 =
     * 72.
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

    /**
     * Each TrackResponse in content prints through that class's toString; size and the closing
     * parenthesis are passed to Helpers.appendAndClose.
     */
    public String toString() {
        List<TrackResponse> list = this.content;
        Integer num = this.count;
        Integer num2 = this.elements;
        Boolean bool = this.first;
        Boolean bool2 = this.last;
        Integer num3 = this.page;
        Integer num4 = this.pages;
        Integer num5 = this.size;
        return Helpers.appendAndClose(new StringBuilder("PlaylistTracksResponse(content=").append(list).append(", count=").append(num)
                .append(", elements=").append(num2).append(", first=").append(bool).append(", last=").append(bool2)
                .append(", page=").append(num3).append(", pages=").append(num4).append(", size="), num5, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistTracksResponse)) {
            return false;
        }
        PlaylistTracksResponse playlistTracksResponse = (PlaylistTracksResponse) obj;
        // The chain returns false at the first field where ComposeUtilsKt.nullSafeEquals reports a
        // difference, starting with content.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, playlistTracksResponse.content) ||
                !ComposeUtilsKt.nullSafeEquals(this.count, playlistTracksResponse.count) ||
                !ComposeUtilsKt.nullSafeEquals(this.elements, playlistTracksResponse.elements) ||
                !ComposeUtilsKt.nullSafeEquals(this.first, playlistTracksResponse.first) ||
                !ComposeUtilsKt.nullSafeEquals(this.last, playlistTracksResponse.last) ||
                !ComposeUtilsKt.nullSafeEquals(this.page, playlistTracksResponse.page) ||
                !ComposeUtilsKt.nullSafeEquals(this.pages, playlistTracksResponse.pages) ||
                !ComposeUtilsKt.nullSafeEquals(this.size, playlistTracksResponse.size)) {
            return false;
        }
        return true;
    }
}
