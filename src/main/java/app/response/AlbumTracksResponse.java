/*
 * Holds one page of track results deserialised by Gson: a list of TrackResponse items plus seven
 * paging values, each filled from the JSON key named in its annotation. The class declares no
 * constructor or setters, so values arrive through Gson's reflective field writes and are read
 * back through plain getters. equals, hashCode and toString all walk the same eight fields in the
 * same order.
 */
package app.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import kz.brivarix.hitter_data.model.TrackResponse;

public final class AlbumTracksResponse {
    /**
     * Every field uses a boxed type, so a key absent from the JSON leaves it null rather than 0 or
     * false.
     */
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
     * Returns the stored list itself, not a copy; changing it changes this object's equals and
     * hashCode results.
     */
    public List<TrackResponse> getContent() {
        return this.content;
    }

    public Integer getCount() {
        return this.count;
    }

    public Integer getElements() {
        return this.elements;
    }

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
        if (!(obj instanceof AlbumTracksResponse)) {
            return false;
        }
        AlbumTracksResponse albumTracksResponse = (AlbumTracksResponse) obj;
        // Objects.equals keeps each check null-safe: two nulls match, and null against a value
        // does not. The lists compare element by element through List.equals.
        if (Objects.equals(this.content, albumTracksResponse.content) && Objects.equals(this.count, albumTracksResponse.count) && Objects.equals(this.elements, albumTracksResponse.elements) && Objects.equals(this.first, albumTracksResponse.first) && Objects.equals(this.last, albumTracksResponse.last) && Objects.equals(this.page, albumTracksResponse.page) && Objects.equals(this.pages, albumTracksResponse.pages)) {
            if (!Objects.equals(this.size, albumTracksResponse.size)) {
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
        List<TrackResponse> list = this.content;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        // Each step adds a field's hash and multiplies by 31, with null adding 0. With only count
        // set to 2: 2*31 = 62, five more *31 steps give 1775007362, and a null size adds 0.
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
        // Overflow wraps silently, which is harmless for a hash; equal objects still hash alike
        // because equals checks exactly these fields.
        return intValue4 + i2;
    }

    @Override
    public String toString() {
        // Output reads AlbumTracksResponse(content=[...], count=..., ..., size=...); nulls print
        // as null and the list prints through its own toString.
        StringBuilder append = new StringBuilder().append("AlbumTracksResponse(content=").append(this.content).append(", count=").append(this.count).append(", elements=").append(this.elements).append(", first=").append(this.first).append(", last=").append(this.last).append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size=");
        return new StringBuilder().append(append.append(this.size).toString()).append(')').toString();
    }
}
