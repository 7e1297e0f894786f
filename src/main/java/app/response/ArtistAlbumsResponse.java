/*
 * Models one page of AlbumResponse items decoded by Gson, together with seven paging values taken
 * from the JSON keys in the annotations. Getters expose each field unchanged, and equals, hashCode
 * and toString cover the same eight fields, so any field added later has to be added to all three
 * to keep them in step.
 */
package app.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class ArtistAlbumsResponse {
    /**
     * content is null when the JSON omits the key or sends null, and otherwise holds whatever list
     * Gson built.
     */
    @SerializedName("content")
    private List<AlbumResponse> content;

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
     * Hands back the stored list reference; callers that modify it also change this object's
     * equality and hash.
     */
    public List<AlbumResponse> getContent() {
        return this.content;
    }

    public Integer getCount() {
        return this.count;
    }

    public Integer getElements() {
        return this.elements;
    }

    /**
     * Returns null, not false, when the key was absent; unboxing the result directly would throw
     * NullPointerException.
     */
    public Boolean getFirst() {
        return this.first;
    }

    public Boolean getLast() {
        return this.last;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPages() {
        return this.pages;
    }

    public Integer getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistAlbumsResponse)) {
            return false;
        }
        ArtistAlbumsResponse artistAlbumsResponse = (ArtistAlbumsResponse) obj;
        // Each Objects.equals call treats two nulls as equal; the && chain stops at the first
        // differing field.
        if (Objects.equals(this.content, artistAlbumsResponse.content) && Objects.equals(this.count, artistAlbumsResponse.count) && Objects.equals(this.elements, artistAlbumsResponse.elements) && Objects.equals(this.first, artistAlbumsResponse.first) && Objects.equals(this.last, artistAlbumsResponse.last) && Objects.equals(this.page, artistAlbumsResponse.page) && Objects.equals(this.pages, artistAlbumsResponse.pages)) {
            if (!Objects.equals(this.size, artistAlbumsResponse.size)) {
                return false;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        List<AlbumResponse> list = this.content;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        // Hash fold with multiplier 31, with nulls counting as 0. With only elements set to 10:
        // 10*31 = 310, then four more *31 steps give 310*31^4 = 286291510, plus 0 for size.
        int i3 = i * 31;
        Integer num = this.count;
        if (num == null) {
            num = 0;
        }
        int intValue = (i3 + num.intValue()) * 31;
        Integer num2 = this.elements;
        if (num2 == null) {
            num2 = 0;
        }
        int intValue2 = (intValue + num2.intValue()) * 31;
        Boolean bool = this.first;
        int booleanValue = (intValue2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.last;
        int booleanValue2 = (booleanValue + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num3 = this.page;
        if (num3 == null) {
            num3 = 0;
        }
        int intValue3 = (booleanValue2 + num3.intValue()) * 31;
        Integer num4 = this.pages;
        if (num4 == null) {
            num4 = 0;
        }
        int intValue4 = (intValue3 + num4.intValue()) * 31;
        Integer num5 = this.size;
        if (num5 != null) {
            i2 = num5.intValue();
        }
        return intValue4 + i2;
    }

    @Override
    public String toString() {
        // Result reads ArtistAlbumsResponse(content=..., ..., size=...), each value rendered with
        // String.valueOf semantics, so nulls appear as null.
        StringBuilder append = new StringBuilder().append("ArtistAlbumsResponse(content=").append(this.content).append(", count=").append(this.count).append(", elements=").append(this.elements).append(", first=").append(this.first).append(", last=").append(this.last).append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size=");
        return new StringBuilder().append(append.append(this.size).toString()).append(')').toString();
    }
}
