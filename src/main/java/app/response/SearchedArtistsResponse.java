/*
 * Holds one page of artist search results read from JSON by Gson. content holds ArtistResponse
 * items, and the other fields are counters and flags copied from the same JSON without any check
 * that they agree. Each field is bound to its @SerializedName key. The class has only getters, so
 * values come from deserialization, and absent keys stay null. equals, hashCode and toString cover
 * all eight fields in declaration order, so they must be changed together.
 */
package app.response;

import java.util.List;

import helpers.Helpers;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class SearchedArtistsResponse {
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
     * Returns the stored list, not a copy. The result is null when content was absent from the
     * JSON.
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

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut. A final class means instanceof matches only SearchedArtistsResponse
        // and fails on null.
        if (this == other) return true;
        if (!(other instanceof SearchedArtistsResponse)) return false;
        SearchedArtistsResponse searchedArtistsResponse = (SearchedArtistsResponse) other;
        // Fields are compared in declaration order via e_2.M0, and any failed comparison ends the
        // method with false.
        if (!e_2.M0(this.content, searchedArtistsResponse.content)) return false;
        if (!e_2.M0(this.count, searchedArtistsResponse.count)) return false;
        if (!e_2.M0(this.elements, searchedArtistsResponse.elements)) return false;
        if (!e_2.M0(this.first, searchedArtistsResponse.first)) return false;
        if (!e_2.M0(this.last, searchedArtistsResponse.last)) return false;
        if (!e_2.M0(this.page, searchedArtistsResponse.page)) return false;
        if (!e_2.M0(this.pages, searchedArtistsResponse.pages)) return false;
        if (!e_2.M0(this.size, searchedArtistsResponse.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds each field's hash, 0 for null, then multiplies by 31, except after the last field.
        // Worked example: with only pages = 3 set, pages enters at the seventh step and is
        // multiplied once, giving 93, and the null size adds 0.
        List<ArtistResponse> list = this.content;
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
        // Renders SearchedArtistsResponse(content=..., ..., size=...). content prints through the
        // list's own toString. The size value and the closing parenthesis go to
        // Helpers.appendIntegerAndChar, which supplies the returned text.
        StringBuilder sb = new StringBuilder();
        sb.append("SearchedArtistsResponse(content=");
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
