/*
 * Holds a list of PlaylistResponse objects with integer fields count, elements, page, pages and
 * size and boolean flags first and last, all set by Gson from the annotated JSON keys, with absent
 * keys left null. The nested playlists are deserialized through PlaylistResponse's own
 * annotations. Getters hand out the fields, and equals, hashCode and toString agree on the same
 * eight fields.
 */
package app.response;

import helpers.Helpers;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import app.ui4.ComposeUtilsKt;

public final class MyPlaylistsResponse {
    @SerializedName("content")
    private List<PlaylistResponse> content;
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
     * Returns the live list, not a copy, so callers that modify it also change this object's
     * equality and hash.
     */
    public final List<PlaylistResponse> getContent() {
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
     * Folds the eight field hashes in base 31, with null as 0 and int overflow wrapping. Example:
     * with content an empty list (List.hashCode 1) and every other field null, the running values
     * are 31, 961, 29791, 923521, 28629151 and 887503681. Then 887503681 * 31 = 27512614111 wraps
     * to 1742810335, which is returned; with content null the result is 0.
     */
    public int hashCode() {
        List<PlaylistResponse> list = this.content;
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
        List<PlaylistResponse> list = this.content;
        Integer num = this.count;
        Integer num2 = this.elements;
        Boolean bool = this.first;
        Boolean bool2 = this.last;
        Integer num3 = this.page;
        Integer num4 = this.pages;
        Integer num5 = this.size;
        return Helpers.appendAndClose(new StringBuilder("MyPlaylistsResponse(content=").append(list).append(", count=").append(num)
                .append(", elements=").append(num2).append(", first=").append(bool).append(", last=").append(bool2)
                .append(", page=").append(num3).append(", pages=").append(num4).append(", size="), num5, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null fails this instanceof test, so equals(null) returns false instead of throwing.
        if (!(obj instanceof MyPlaylistsResponse)) {
            return false;
        }
        MyPlaylistsResponse myPlaylistsResponse = (MyPlaylistsResponse) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check with
        // false.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, myPlaylistsResponse.content) ||
                !ComposeUtilsKt.nullSafeEquals(this.count, myPlaylistsResponse.count) ||
                !ComposeUtilsKt.nullSafeEquals(this.elements, myPlaylistsResponse.elements) ||
                !ComposeUtilsKt.nullSafeEquals(this.first, myPlaylistsResponse.first) ||
                !ComposeUtilsKt.nullSafeEquals(this.last, myPlaylistsResponse.last) ||
                !ComposeUtilsKt.nullSafeEquals(this.page, myPlaylistsResponse.page) ||
                !ComposeUtilsKt.nullSafeEquals(this.pages, myPlaylistsResponse.pages) ||
                !ComposeUtilsKt.nullSafeEquals(this.size, myPlaylistsResponse.size)) {
            return false;
        }
        return true;
    }
}
