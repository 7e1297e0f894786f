/*
 * Holds one page of compilation tracks read from JSON by Gson. content carries the TrackResponse
 * items, and the other seven fields carry counters and flags from the same JSON with no check of
 * one against another. The fields are bound through @SerializedName and only have getters, so
 * values arrive through deserialization and missing keys stay null. equals, hashCode and toString
 * each cover all eight fields in declaration order. SearchedTracksResponse has the same shape and
 * keys but is a separate class, so an instance of one never equals an instance of the other.
 */
package app.response;

import java.util.List;

import helpers.Helpers;
import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class CompilationTracksResponse {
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
     * Returns the stored list itself, not a copy. The result is null when the JSON had no content
     * key.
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
        // Identity short-cut. Because the class is final, the instanceof test accepts only this
        // exact class and rejects null.
        if (this == other) return true;
        if (!(other instanceof CompilationTracksResponse)) return false;
        CompilationTracksResponse compilationTracksResponse = (CompilationTracksResponse) other;
        // Each field goes through e_2.M0 in declaration order, and the first failed check returns
        // false.
        if (!e_2.M0(this.content, compilationTracksResponse.content)) return false;
        if (!e_2.M0(this.count, compilationTracksResponse.count)) return false;
        if (!e_2.M0(this.elements, compilationTracksResponse.elements)) return false;
        if (!e_2.M0(this.first, compilationTracksResponse.first)) return false;
        if (!e_2.M0(this.last, compilationTracksResponse.last)) return false;
        if (!e_2.M0(this.page, compilationTracksResponse.page)) return false;
        if (!e_2.M0(this.pages, compilationTracksResponse.pages)) return false;
        if (!e_2.M0(this.size, compilationTracksResponse.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates field hashes, 0 for null, multiplying by 31 after each field except the
        // last. For example, with only count = 2 set, count is added second and then multiplied
        // six times in all: 2 × 31^6 = 1775007362. The list's hash depends on each TrackResponse
        // element's hashCode.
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
        // Lists the fields inside CompilationTracksResponse(...). The list prints through its own
        // toString. The final size value and the closing parenthesis go through
        // Helpers.appendIntegerAndChar, whose return value is the result.
        StringBuilder sb = new StringBuilder();
        sb.append("CompilationTracksResponse(content=");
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
