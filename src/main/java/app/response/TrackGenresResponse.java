/*
 * Receives one page of GenreContentResponse entries from JSON along with seven counters and flags
 * under same-named keys. It has the same field layout as GenresResponse but declares no getters,
 * so outside the class the fields are reachable only by reflection or through equals, hashCode and
 * toString. Gson fills the private fields reflectively and leaves null where a key is absent. All
 * three methods walk the fields in declaration order.
 */
package app.response;

import java.util.List;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class TrackGenresResponse {

    /**
     * Null when content is absent, and empty when the JSON array is empty.
     */
    @SerializedName("content")
    private List<GenreContentResponse> content;

    /**
     * Boxed, so a missing value reads as null and unboxing it throws NullPointerException.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("elements")
    private Integer elements;

    /**
     * first and last are Boolean and stay null rather than false when absent.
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


    /**
     * Eight e_2.M0 checks in declaration order, stopping at the first false result.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackGenresResponse)) return false;
        TrackGenresResponse other = (TrackGenresResponse) o;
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

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the field hash, or 0 for null. With only page 2 and
        // size 10 set: 2, then 62, then 1922 + 10 = 1932.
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
        // The list prints each GenreContentResponse in its own format, where cover appears under
        // the label banner.
        return new StringBuilder()
                .append("TrackGenresResponse(")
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
