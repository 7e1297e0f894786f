/*
 * Holds one page of track search results read from JSON by Gson. content is a list of
 * TrackResponse items, and the seven other fields hold counters and flags exactly as deserialized,
 * with no cross-check. Fields are bound through @SerializedName and exposed only by getters, so
 * missing keys leave nulls. equals, hashCode and toString walk the eight fields in declaration
 * order. CompilationTracksResponse has identical keys, but as a separate final class its instances
 * never equal instances of this one.
 */
package app.response;

import java.util.List;

import helpers.Helpers;
import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class SearchedTracksResponse {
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
     * Returns the stored list as is, with no copy. The result is null if the JSON lacked content.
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

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut. Because the class is final, the instanceof test admits only this
        // type and rejects null.
        if (this == other) return true;
        if (!(other instanceof SearchedTracksResponse)) return false;
        SearchedTracksResponse searchedTracksResponse = (SearchedTracksResponse) other;
        // Each field is checked with e_2.M0 in declaration order, and the first failure returns
        // false.
        if (!e_2.M0(this.content, searchedTracksResponse.content)) return false;
        if (!e_2.M0(this.count, searchedTracksResponse.count)) return false;
        if (!e_2.M0(this.elements, searchedTracksResponse.elements)) return false;
        if (!e_2.M0(this.first, searchedTracksResponse.first)) return false;
        if (!e_2.M0(this.last, searchedTracksResponse.last)) return false;
        if (!e_2.M0(this.page, searchedTracksResponse.page)) return false;
        if (!e_2.M0(this.pages, searchedTracksResponse.pages)) return false;
        if (!e_2.M0(this.size, searchedTracksResponse.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates hashes, 0 for null, multiplying by 31 after each field but size. Worked
        // example: with only elements = 1 set, elements enters at the third step and is multiplied
        // five times: 31^5 = 28629151. The list's hash depends on each TrackResponse element's
        // hashCode.
        List<TrackResponse> list = this.content;
        int result = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.count;
        int result2 = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.elements;
        int result3 = (result2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.first;
        int result4 = (result3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.last;
        int result5 = (result4 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num3 = this.page;
        int result6 = (result5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.pages;
        int result7 = (result6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.size;
        return result7 + (num5 == null ? 0 : num5.hashCode());
    }

    @Override
    public final String toString() {
        // Produces SearchedTracksResponse(content=..., ..., size=...), with nulls printed as null.
        // Helpers.appendIntegerAndChar appends size and the closing parenthesis and returns the
        // final string.
        StringBuilder sb = new StringBuilder();
        sb.append("SearchedTracksResponse(content=");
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
        return Helpers.appendIntegerAndChar(sb, this.size, ')');
    }
}
