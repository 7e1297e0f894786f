/*
 * Wraps one page of playlists that Gson decodes. content holds PlaylistResponse items, and count,
 * elements, first, last, page, pages and size are carried beside it. No getters are declared, so
 * equals, hashCode and toString are the only readers, and all three go through the eight fields in
 * declaration order. Equality and hashing of content follow the java.util.List contract, so they
 * rely on PlaylistResponse's own equals and hashCode and on element order.
 */
package app.response;

import app.ui4.ComposeUtilsKt;
import java.util.List;

public final class PublicPlaylistsResponse {
    /**
     * No import names PlaylistResponse, so it resolves from this same package.
     */
    @com.google.gson.annotations.SerializedName("content")
    private List<PlaylistResponse> content;
    @com.google.gson.annotations.SerializedName("count")
    private Integer count;
    @com.google.gson.annotations.SerializedName("elements")
    private Integer elements;
    @com.google.gson.annotations.SerializedName("first")
    private Boolean first;
    @com.google.gson.annotations.SerializedName("last")
    private Boolean last;
    @com.google.gson.annotations.SerializedName("page")
    private Integer page;
    @com.google.gson.annotations.SerializedName("pages")
    private Integer pages;
    @com.google.gson.annotations.SerializedName("size")
    private Integer size;

    /**
     * Returns false at the first field that differs. The final class keeps instanceof to this
     * exact type.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicPlaylistsResponse)) {
            return false;
        }
        PublicPlaylistsResponse publicPlaylistsResponse = (PublicPlaylistsResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, publicPlaylistsResponse.content)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.count, publicPlaylistsResponse.count)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.elements, publicPlaylistsResponse.elements)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, publicPlaylistsResponse.first)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.last, publicPlaylistsResponse.last)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.page, publicPlaylistsResponse.page)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.pages, publicPlaylistsResponse.pages)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.size, publicPlaylistsResponse.size)) {
            return true;
        }
        return false;
    }

    /**
     * An empty content list hashes to 1 under the List contract, while null counts 0. With an
     * empty list and every other field null, 1 is multiplied by 31 seven times to 27512614111,
     * which wraps to 1742810335. A null size then adds 0.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        List<PlaylistResponse> list = this.content;
        int i = 0;
        if (list != null) {
            result = list.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        Integer num = this.count;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.elements;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Boolean bool = this.first;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        bool = this.last;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.page;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.pages;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.size;
        if (num != null) {
            i = num.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "PublicPlaylistsResponse(content=" + this.content + ", count=" + this.count + ", elements=" + this.elements + ", first=" + this.first + ", last=" + this.last + ", page=" + this.page + ", pages=" + this.pages + ", size=" + this.size + ")";
    }
}
