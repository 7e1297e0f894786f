/*
 * Wraps one page of chart rows that Gson decodes. content holds ChartDataResponse items, and
 * count, elements, first, last, page, pages and size are carried beside it. No getters are
 * declared, and equals, hashCode and toString read the eight fields in declaration order. content
 * is compared and hashed as a whole list, so both results depend on every ChartDataResponse in it
 * and on their order.
 */
package app.response;

import app.ui4.ComposeUtilsKt;
import java.util.List;

public final class ChartTracksResponse {
    /**
     * A missing content key leaves this null, while an empty JSON array yields an empty list; the
     * two hash differently.
     */
    @com.google.gson.annotations.SerializedName("content")
    private List<ChartDataResponse> content;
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
     * Returns false at the first field that differs. The class is final, so instanceof admits only
     * ChartTracksResponse.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartTracksResponse)) {
            return false;
        }
        ChartTracksResponse chartTracksResponse = (ChartTracksResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.content, chartTracksResponse.content)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.count, chartTracksResponse.count)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.elements, chartTracksResponse.elements)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.first, chartTracksResponse.first)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.last, chartTracksResponse.last)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.page, chartTracksResponse.page)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.pages, chartTracksResponse.pages)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.size, chartTracksResponse.size)) {
            return true;
        }
        return false;
    }

    /**
     * Under the java.util.List contract an empty list hashes to 1, while a null list counts 0
     * here. Take first = true, last = true and the rest null. The total stays 0 through elements,
     * first gives (0 + 1231) * 31 = 38161, and last gives (38161 + 1231) * 31 = 1221152. page and
     * pages multiply by 31 twice to 1173527072, and a null size adds 0.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        List<ChartDataResponse> list = this.content;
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
        return "ChartTracksResponse(content=" + this.content + ", count=" + this.count + ", elements=" + this.elements + ", first=" + this.first + ", last=" + this.last + ", page=" + this.page + ", pages=" + this.pages + ", size=" + this.size + ")";
    }
}
