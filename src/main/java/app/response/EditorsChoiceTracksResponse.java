/*
 * Receives one page of TrackResponse items from JSON: the content array plus seven numbers and
 * flags read from keys of the same names. The class declares no getters, setters or constructor,
 * so Gson fills the private fields reflectively and leaves null for any absent key. equals,
 * hashCode and toString all walk the eight fields in declaration order. Outside the class the
 * fields can be reached only by reflection or through those three methods.
 */
package app.response;

import java.util.List;
import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class EditorsChoiceTracksResponse {

    /**
     * Null when the JSON has no content key, and an empty list for an empty array.
     */
    @SerializedName("content")
    private List<TrackResponse> content;

    /**
     * count and the Integer fields below are boxed, so a missing key yields null rather than 0,
     * and unboxing that null throws NullPointerException.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("elements")
    private Integer elements;

    /**
     * first and last are Boolean and read null when absent, which matters to any reflective reader
     * that unboxes them in a condition.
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
     * Checks content first, then each counter and flag in declaration order through e_2.M0, and
     * returns false on the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditorsChoiceTracksResponse)) return false;
        EditorsChoiceTracksResponse other = (EditorsChoiceTracksResponse) o;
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
        // Each field is folded in as result*31 plus its hash, with null counting as 0. With only
        // page 1 and size 10 set, the steps give 1, then 31, then 961 + 10 = 971. Int overflow
        // wraps silently on large values.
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
        // Emits Name(field=value, ...) in declaration order, and the content list prints through
        // its own toString.
        return new StringBuilder()
                .append("EditorsChoiceTracksResponse(")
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
