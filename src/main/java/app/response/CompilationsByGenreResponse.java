/*
 * Holds one page of compilations for a genre query, read from JSON by Gson. content is a list of
 * CompilationResponse entries, and the remaining fields are counters and flags copied from the
 * same JSON without any cross-check. Every field comes from its @SerializedName key, and the class
 * exposes only getters, so a key the JSON lacks leaves the field null. equals, hashCode and
 * toString walk the eight fields in declaration order. CompilationsListResponse carries the same
 * keys in a different order, and that different order changes its hash values.
 */
package app.response;

import java.util.List;

import helpers.Helpers;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class CompilationsByGenreResponse {
    @SerializedName("content")
    private List<CompilationResponse> content;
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
     * Returns the stored list itself, not a copy, so the caller sees the same CompilationResponse
     * objects this instance holds. The result is null if content was absent.
     */
    public final List<CompilationResponse> getContent() {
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
        // Same-reference short-cut. The final class means instanceof matches only
        // CompilationsByGenreResponse and fails for null.
        if (this == other) return true;
        if (!(other instanceof CompilationsByGenreResponse)) return false;
        CompilationsByGenreResponse compilationsByGenreResponse = (CompilationsByGenreResponse) other;
        // Compares content first, then the seven scalar fields, each through e_2.M0, and stops at
        // the first mismatch.
        if (!e_2.M0(this.content, compilationsByGenreResponse.content)) return false;
        if (!e_2.M0(this.count, compilationsByGenreResponse.count)) return false;
        if (!e_2.M0(this.elements, compilationsByGenreResponse.elements)) return false;
        if (!e_2.M0(this.first, compilationsByGenreResponse.first)) return false;
        if (!e_2.M0(this.last, compilationsByGenreResponse.last)) return false;
        if (!e_2.M0(this.page, compilationsByGenreResponse.page)) return false;
        if (!e_2.M0(this.pages, compilationsByGenreResponse.pages)) return false;
        if (!e_2.M0(this.size, compilationsByGenreResponse.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds each field's hash, 0 for null, and multiplies by 31 after every field but size.
        // Worked example: with only first = true set, Boolean.hashCode gives 1231 at the fourth
        // step, and four multiplies follow, so 1231 × 31^4 = 1136854351.
        List<CompilationResponse> list = this.content;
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
        // Writes CompilationsByGenreResponse(content=..., ..., size=...). content prints via the
        // list's own toString. Helpers.appendIntegerAndChar receives the builder, size and the
        // closing parenthesis, and its return value is the result.
        StringBuilder sb = new StringBuilder();
        sb.append("CompilationsByGenreResponse(content=");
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
