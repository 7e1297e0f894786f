/*
 * Wraps one page of chart entries that Gson decodes. content holds ChartContentResponse items, and
 * count, elements, first, last, page, pages and size are carried beside it. The class has the same
 * eight-field shape as ChartTracksResponse and differs only in the element type of content. No
 * getters are declared, and equals, hashCode and toString visit the fields in declaration order.
 * Results for content depend on each ChartContentResponse and its place in the list.
 */
package app.response;

import app.ui4.ComposeUtilsKt;
import java.util.List;

public final class ChartsResponse {
    @com.google.gson.annotations.SerializedName("content")
    private List<ChartContentResponse> content;
    /**
     * count, elements, page, pages and size are boxed Integer, so a key absent from the JSON stays
     * null instead of 0.
     */
    @com.google.gson.annotations.SerializedName("count")
    private Integer count;
    @com.google.gson.annotations.SerializedName("elements")
    private Integer elements;
    @com.google.gson.annotations.SerializedName("first")
    private Boolean first;
    @com.google.gson.annotations.SerializedName("last")
    private Boolean last;
    @com.google.gson.annotations.SerializedName("page")
    private Integer page;
    @com.google.gson.annotations.SerializedName("pages")
    private Integer pages;

    @com.google.gson.annotations.SerializedName("size")
    private Integer size;

    /**
     * Returns at the first mismatching field, so later fields are not compared once one differs.
     * The final class makes instanceof accept only ChartsResponse.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartsResponse)) {
            return false;
        }
        ChartsResponse chartResponse = (ChartsResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, chartResponse.content)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.count, chartResponse.count)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.elements, chartResponse.elements)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, chartResponse.first)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.last, chartResponse.last)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.page, chartResponse.page)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.pages, chartResponse.pages)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.size, chartResponse.size)) {
            return true;
        }
        return false;
    }

    /**
     * Take page = 0, pages = 3, size = 20 and the rest null. Every step up to page leaves 0, pages
     * gives (0 + 3) * 31 = 93, and size adds 20 for 113. page = 0 and page = null both contribute
     * 0, so the hash alone cannot tell them apart.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        List<ChartContentResponse> list = this.content;
        int i = 0;
        if (list != null) {
            result = list.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        Integer num = this.count;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.elements;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Boolean bool = this.first;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        bool = this.last;
        if (bool != null) {
            hash = bool.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.page;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.pages;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.size;
        if (num != null) {
            i = num.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "ChartsResponse(content=" + this.content + ", count=" + this.count + ", elements=" + this.elements + ", first=" + this.first + ", last=" + this.last + ", page=" + this.page + ", pages=" + this.pages + ", size=" + this.size + ")";
    }
}
