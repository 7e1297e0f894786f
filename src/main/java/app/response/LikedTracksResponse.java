/*
 * Holds one page of TrackResponse items and its paging values, filled by Gson from the JSON keys
 * in the SerializedName annotations and exposed through one getter per field. equals, hashCode and
 * toString each span all eight fields in declaration order, so the class behaves as a value object
 * as long as no caller mutates the list returned by getContent.
 */
package app.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import kz.brivarix.hitter_data.model.TrackResponse;

public final class LikedTracksResponse {
    /**
     * Null when the JSON lacks the key or sends null, so callers iterating getContent need a null
     * check.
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
     * No defensive copy is made, so a caller's edits land in this instance.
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

    /**
     * May return null; if (getFirst()) would then throw NullPointerException, while
     * Boolean.TRUE.equals(getFirst()) would not.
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
        if (!(obj instanceof LikedTracksResponse)) {
            return false;
        }
        LikedTracksResponse likedTracksResponse = (LikedTracksResponse) obj;
        // The content list is compared first; List.equals walks its elements pairwise until one
        // pair differs.
        if (Objects.equals(this.content, likedTracksResponse.content) && Objects.equals(this.count, likedTracksResponse.count) && Objects.equals(this.elements, likedTracksResponse.elements) && Objects.equals(this.first, likedTracksResponse.first) && Objects.equals(this.last, likedTracksResponse.last) && Objects.equals(this.page, likedTracksResponse.page) && Objects.equals(this.pages, likedTracksResponse.pages)) {
            if (!Objects.equals(this.size, likedTracksResponse.size)) {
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
        // Null-safe fold based on 31. With last = false and the rest null: 1237*31 = 38347 after
        // last, then page and pages give 38347*961 = 36851467, and size adds 0.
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
        // Text follows the pattern LikedTracksResponse(content=..., count=..., ..., size=...),
        // with each value shown through String.valueOf.
        StringBuilder append = new StringBuilder().append("LikedTracksResponse(content=").append(this.content).append(", count=").append(this.count).append(", elements=").append(this.elements).append(", first=").append(this.first).append(", last=").append(this.last).append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size=");
        return new StringBuilder().append(append.append(this.size).toString()).append(')').toString();
    }
}
