/*
 * Holds one page of album search results read from JSON by Gson. content is a list of
 * AlbumResponse items, and seven further fields hold counters and flags from the same JSON without
 * validation against one another. The fields are written only through deserialization of their
 * @SerializedName keys, and a missing key leaves its field null. The getters return the stored
 * values. equals, hashCode and toString each handle all eight fields in the same declaration
 * order, which must stay aligned when a field is added.
 */
package app.response;

import java.util.List;

import helpers.Helpers;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class SearchedAlbumsResponse {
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
     * Returns the stored list itself rather than a copy. The result is null if the JSON had no
     * content key.
     */
    public final List<AlbumResponse> getContent() {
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
        // Same-object short-cut. Since the class is final, instanceof rejects null and every other
        // type.
        if (this == other) return true;
        if (!(other instanceof SearchedAlbumsResponse)) return false;
        SearchedAlbumsResponse searchedAlbumsResponse = (SearchedAlbumsResponse) other;
        // Runs e_2.M0 over the fields in declaration order and returns false on the first failed
        // check.
        if (!e_2.M0(this.content, searchedAlbumsResponse.content)) return false;
        if (!e_2.M0(this.count, searchedAlbumsResponse.count)) return false;
        if (!e_2.M0(this.elements, searchedAlbumsResponse.elements)) return false;
        if (!e_2.M0(this.first, searchedAlbumsResponse.first)) return false;
        if (!e_2.M0(this.last, searchedAlbumsResponse.last)) return false;
        if (!e_2.M0(this.page, searchedAlbumsResponse.page)) return false;
        if (!e_2.M0(this.pages, searchedAlbumsResponse.pages)) return false;
        if (!e_2.M0(this.size, searchedAlbumsResponse.size)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes, 0 for null, multiplying by 31 after each field except size.
        // Worked example: with only page = 1 set, page enters at the sixth step and is multiplied
        // twice, giving 1 × 31 × 31 = 961. The list's hash depends on the AlbumResponse elements.
        List<AlbumResponse> list = this.content;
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
        // Prints SearchedAlbumsResponse(content=..., ..., size=...), with null fields shown as
        // null. Helpers.appendIntegerAndChar appends size and the closing parenthesis, and its
        // return value is the result.
        StringBuilder sb = new StringBuilder();
        sb.append("SearchedAlbumsResponse(content=");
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
