/*
 * Gson mapping for one page of liked compilations, with CompilationResponse items in content plus
 * the paging values count, elements, first, last, page, pages and size. The class has no getters,
 * so apart from reflection, outside code reads the data only through equals, hashCode and
 * toString. Each of these handles the eight fields in the same order and accepts null in any of
 * them.
 */
package app.response;

import java.util.List;

import app.ui4.ComposeUtilsKt;
import helpers.Helpers;
import com.google.gson.annotations.SerializedName;

/**
 * Page of liked compilations read from JSON through the SerializedName keys. There are no getters,
 * and every field is boxed and may be null.
 */
public final class LikedCompilationsResponse {
    /**
     * The element type is CompilationResponse, so list equality and hashing in this class depend
     * on how that type defines them.
     */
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any other response type returns false here.
        if (!(obj instanceof LikedCompilationsResponse)) {
            return false;
        }
        LikedCompilationsResponse response = (LikedCompilationsResponse) obj;
        // Checks stop at the first mismatched field, starting with the content list.
        if (!ComposeUtilsKt.nullSafeEquals(this.content, response.content)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.count, response.count)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.elements, response.elements)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, response.first)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.last, response.last)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.page, response.page)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.pages, response.pages)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.size, response.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<CompilationResponse> content = this.content;
        int empty = 0;
        int hash1 = (content == null ? 0 : content.hashCode()) * 31;
        Integer count = this.count;
        int hash2 = (hash1 + (count == null ? 0 : count.hashCode())) * 31;
        Integer elements = this.elements;
        int hash3 = (hash2 + (elements == null ? 0 : elements.hashCode())) * 31;
        Boolean first = this.first;
        int hash4 = (hash3 + (first == null ? 0 : first.hashCode())) * 31;
        Boolean last = this.last;
        // Worked example: with only last = false set, Boolean.hashCode gives 1237, so hash5 =
        // 38347, hash6 = 1188757 and hash7 = 36851467, which is the returned value.
        int hash5 = (hash4 + (last == null ? 0 : last.hashCode())) * 31;
        Integer page = this.page;
        int hash6 = (hash5 + (page == null ? 0 : page.hashCode())) * 31;
        Integer pages = this.pages;
        int hash7 = (hash6 + (pages == null ? 0 : pages.hashCode())) * 31;
        Integer size = this.size;
        // A null size adds empty, which is 0, so the result is just hash7.
        return hash7 + (size != null ? size.hashCode() : empty);
    }

    @Override
    public final String toString() {
        // The text begins with the class name and lists the fields in declaration order.
        StringBuilder builder = new StringBuilder("LikedCompilationsResponse(content=");
        builder.append(this.content);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", elements=");
        builder.append(this.elements);
        builder.append(", first=");
        builder.append(this.first);
        builder.append(", last=");
        builder.append(this.last);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", pages=");
        builder.append(this.pages);
        builder.append(", size=");
        return Helpers.appendIntegerAndChar(builder, this.size, ')');
    }
}
