/*
 * Receives one page of TrackResponse items from JSON with seven counters and flags under keys of
 * the same names. It has the same layout as EditorsChoiceTracksResponse but adds a getter for
 * every field. Gson fills the private fields reflectively, and each getter returns the stored
 * value as is, so a key absent from the JSON comes back as null. equals, hashCode and toString
 * walk the eight fields in declaration order.
 */
package app.response;

import java.util.List;
import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class TracksByGenreResponse {

    /**
     * Gson builds this list, and getContent hands out the same reference, so edits made through it
     * change this object and its hashCode.
     */
    @SerializedName("content")
    private List<TrackResponse> content;

    /**
     * The boxed Integer fields hold null for any missing key.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("elements")
    private Integer elements;

    /**
     * first and last may be null, so a plain if on getFirst or getLast can throw
     * NullPointerException.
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


    public final List<TrackResponse> getContent() {
        return this.content;
    }

    /**
     * Returns null rather than 0 when count was absent.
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
     * Compares content first, then the counters and flags in declaration order through e_2.M0, and
     * the first false ends the check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TracksByGenreResponse)) return false;
        TracksByGenreResponse other = (TracksByGenreResponse) o;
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
     * page, pages and size are returned as parsed, with no range check, clamping or default.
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
        // Null adds 0 and each step multiplies by 31. Only page 1 and size 10 set gives 971, while
        // all fields null gives 0.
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
        // Prints the eight fields in declaration order, with nulls shown as the text null.
        return new StringBuilder()
                .append("TracksByGenreResponse(")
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
