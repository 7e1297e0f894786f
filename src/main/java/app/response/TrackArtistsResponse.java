/*
 * Receives one page of ArtistResponse items from JSON: the content array with seven counters and
 * flags under same-named keys. There are no accessors, so Gson fills the private fields
 * reflectively and leaves null for each missing key. Outside the class the fields can be read only
 * reflectively or through equals, hashCode and toString. Those three methods each go through the
 * eight fields in declaration order.
 */
package app.response;

import java.util.List;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class TrackArtistsResponse {

    /**
     * ArtistResponse comes from this package, and the list stays null if content is absent from
     * the JSON.
     */
    @SerializedName("content")
    private List<ArtistResponse> content;

    /**
     * Integer rather than int, so a missing count stays null instead of 0.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("elements")
    private Integer elements;

    /**
     * Boolean flags also stay null when absent, not false.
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
     * The content list is checked first through e_2.M0, then each scalar field in turn, and the
     * first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackArtistsResponse)) return false;
        TrackArtistsResponse other = (TrackArtistsResponse) o;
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
        // Accumulates result*31 + hash, where a null field adds 0. With only size 20 set the
        // result is 20, and with only pages 3 and size 20 it is 3*31 + 20 = 113.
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
        // Output reads TrackArtistsResponse(content=..., count=..., ..., size=...), with each list
        // entry printed by its own toString.
        return new StringBuilder()
                .append("TrackArtistsResponse(")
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
