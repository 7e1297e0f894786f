/*
 * Holds a page of compilations read from JSON by Gson. The keys are the same as in
 * CompilationsByGenreResponse, but the fields are declared with the flags and counters first and
 * content last. The fields are filled only through deserialization via @SerializedName, and there
 * are only getters, so missing keys stay null. equals, hashCode and toString follow the
 * declaration order, so moving a field changes the hash values and the printed text. Unlike its
 * sibling classes, this class finishes toString itself instead of through Helpers.
 */
package app.response;

import java.util.List;

import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class CompilationsListResponse {
    @SerializedName("first")
    private Boolean first;
    @SerializedName("last")
    private Boolean last;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("page")
    private Integer page;
    @SerializedName("size")
    private Integer size;
    @SerializedName("count")
    private Integer count;
    @SerializedName("elements")
    private Integer elements;
    @SerializedName("content")
    private List<CompilationResponse> content;

    /**
     * Gives back the stored list without copying it. The result is null when the JSON had no
     * content key.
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
        // Identity short-cut. The class is final, so instanceof accepts only this class and
        // rejects null.
        if (this == other) return true;
        if (!(other instanceof CompilationsListResponse)) return false;
        CompilationsListResponse compilationsListResponse = (CompilationsListResponse) other;
        // Checks first, last, pages, page, size, count, elements, then content through e_2.M0, so
        // the list is compared only after all scalar fields match.
        if (!e_2.M0(this.first, compilationsListResponse.first)) return false;
        if (!e_2.M0(this.last, compilationsListResponse.last)) return false;
        if (!e_2.M0(this.pages, compilationsListResponse.pages)) return false;
        if (!e_2.M0(this.page, compilationsListResponse.page)) return false;
        if (!e_2.M0(this.size, compilationsListResponse.size)) return false;
        if (!e_2.M0(this.count, compilationsListResponse.count)) return false;
        if (!e_2.M0(this.elements, compilationsListResponse.elements)) return false;
        if (!e_2.M0(this.content, compilationsListResponse.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from first and ends with content, multiplying by 31 after each field except the
        // last. Worked example: with only content set to an empty list, the earlier steps stay 0,
        // and an empty List hashes to 1, so the result is 1.
        Boolean bool = this.first;
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.last;
        int result2 = (result + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num = this.pages;
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.page;
        int result4 = (result3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.size;
        int result5 = (result4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.count;
        int result6 = (result5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.elements;
        int result7 = (result6 + (num5 == null ? 0 : num5.hashCode())) * 31;
        List<CompilationResponse> list = this.content;
        return result7 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // Builds CompilationsListResponse(first=..., ..., content=...) directly. For standard
        // lists, each CompilationResponse element is printed with its own toString. The closing
        // parenthesis is appended here before sb.toString().
        StringBuilder sb = new StringBuilder();
        sb.append("CompilationsListResponse(first=");
        sb.append(this.first);
        sb.append(", last=");
        sb.append(this.last);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", elements=");
        sb.append(this.elements);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
