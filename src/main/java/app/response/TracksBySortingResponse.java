/*
 * Holds one page of tracks read from JSON by Gson, with its content list and paging counters.
 * Every field is a boxed type or a list, so any of them is null when the JSON omits it. equals,
 * hashCode and toString cover all eight fields, so two pages are equal only if every field matches
 * or both are null. The class has no setters, so it is read-only after parsing.
 */
package app.response;

import app.ui4.ComposeUtilsKt;

import helpers.Helpers;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kz.brivarix.hitter_data.model.TrackResponse;

public final class TracksBySortingResponse {
    @SerializedName("content")
    private List<TrackResponse> content;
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

    public final List<TrackResponse> getContent() {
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

    /**
     * Compares fields in declaration order and stops at the first mismatch. It uses a null-safe
     * comparison, so two missing values count as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TracksBySortingResponse)) {
            return false;
        }
        TracksBySortingResponse tracksBySortingResponse = (TracksBySortingResponse) other;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, tracksBySortingResponse.content)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.count, tracksBySortingResponse.count)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.elements, tracksBySortingResponse.elements)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, tracksBySortingResponse.first)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.last, tracksBySortingResponse.last)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.page, tracksBySortingResponse.page)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.pages, tracksBySortingResponse.pages)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.size, tracksBySortingResponse.size)) {
            return false;
        }
        return true;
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

    public final int hashCode() {
        List list = this.content;
        // Each step adds a field's hash, with null as 0, and multiplies by 31 in int arithmetic,
        // which wraps. Example: with only count = 5 set, the result is 5 * 31^6 = 4437518405,
        // which wraps to 142551109. Changing the field order changes every hash.
        int contentHash = (list == null ? 0 : list.hashCode()) * 31;
        Integer countValue = this.count;
        int countHash = (contentHash + (countValue == null ? 0 : countValue.hashCode())) * 31;
        Integer elementsValue = this.elements;
        int elementsHash = (countHash + (elementsValue == null ? 0 : elementsValue.hashCode())) * 31;
        Boolean firstValue = this.first;
        int firstHash = (elementsHash + (firstValue == null ? 0 : firstValue.hashCode())) * 31;
        Boolean lastValue = this.last;
        int lastHash = (firstHash + (lastValue == null ? 0 : lastValue.hashCode())) * 31;
        Integer pageValue = this.page;
        int pageHash = (lastHash + (pageValue == null ? 0 : pageValue.hashCode())) * 31;
        Integer pagesValue = this.pages;
        int pagesHash = (pageHash + (pagesValue == null ? 0 : pagesValue.hashCode())) * 31;
        Integer sizeValue = this.size;
        return pagesHash + (sizeValue != null ? sizeValue.hashCode() : 0);
    }

    public final String toString() {
        // The helper gets the builder, size and the closing ')', so size is appended last, as in
        // equals and hashCode.
        return Helpers.appendIntegerAndChar(new StringBuilder("TracksBySortingResponse(content=").append(this.content).append(", count=").append(this.count)
                .append(", elements=").append(this.elements).append(", first=").append(this.first).append(", last=").append(this.last)
                .append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size="), this.size, ')');
    }
}
