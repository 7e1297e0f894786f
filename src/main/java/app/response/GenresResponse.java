/*
 * Receives one page of GenreContentResponse entries from JSON, with seven counters and flags read
 * from keys of the same names. Gson fills the private fields reflectively, and each field has a
 * plain getter that returns the stored value, including null when a key is absent. equals,
 * hashCode and toString each walk the eight fields in declaration order, content first. The field
 * layout matches the other paged responses, and only the element type of content differs.
 */
package app.response;

import java.util.List;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class GenresResponse {

    /**
     * getContent returns this same list reference, so any change made through it alters this
     * response and its hashCode.
     */
    @SerializedName("content")
    private List<GenreContentResponse> content;

    /**
     * The Integer fields are boxed and read null when their key is missing, so callers must
     * null-check before unboxing.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("elements")
    private Integer elements;

    /**
     * first and last read null when absent, so getFirst and getLast can return null rather than
     * false.
     */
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


    public final List<GenreContentResponse> getContent() {
        return this.content;
    }

    /**
     * Returns null, not 0, for a missing count.
     */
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

    /**
     * Compares the eight fields through e_2.M0 in declaration order and stops at the first false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenresResponse)) return false;
        GenresResponse other = (GenresResponse) o;
        if (!e_2.M0(content, other.content)) return false;
        if (!e_2.M0(count, other.count)) return false;
        if (!e_2.M0(elements, other.elements)) return false;
        if (!e_2.M0(first, other.first)) return false;
        if (!e_2.M0(last, other.last)) return false;
        if (!e_2.M0(page, other.page)) return false;
        if (!e_2.M0(pages, other.pages)) return false;
        if (!e_2.M0(size, other.size)) return false;
        return true;
    }

    /**
     * page, pages and size are returned exactly as parsed, with no range check or default.
     */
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
    public final int hashCode() {
        // Null fields add 0. With only pages 2 and size 5 set, the result is 2*31 + 5 = 67.
        int result = content == null ? 0 : content.hashCode();
        result = result * 31 + (count == null ? 0 : count.hashCode());
        result = result * 31 + (elements == null ? 0 : elements.hashCode());
        result = result * 31 + (first == null ? 0 : first.hashCode());
        result = result * 31 + (last == null ? 0 : last.hashCode());
        result = result * 31 + (page == null ? 0 : page.hashCode());
        result = result * 31 + (pages == null ? 0 : pages.hashCode());
        result = result * 31 + (size == null ? 0 : size.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, and each content entry prints through the
        // GenreContentResponse format.
        return new StringBuilder()
                .append("GenresResponse(")
                .append("content=")
                .append(content)
                .append(", ")
                .append("count=")
                .append(count)
                .append(", ")
                .append("elements=")
                .append(elements)
                .append(", ")
                .append("first=")
                .append(first)
                .append(", ")
                .append("last=")
                .append(last)
                .append(", ")
                .append("page=")
                .append(page)
                .append(", ")
                .append("pages=")
                .append(pages)
                .append(", ")
                .append("size=")
                .append(size)
                .append(")")
                .toString();
    }
}
