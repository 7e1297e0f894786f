/*
 * Carries one page of AlbumResponse items with seven paging values, mapped from JSON keys by Gson
 * through the SerializedName annotations. The class has no accessors, so code in this file reads
 * the fields only in equals, hashCode and toString, which compare, hash and print the same eight
 * fields in declaration order.
 */
package app.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class AlbumsByGenreResponse {
    /**
     * Gson writes these private fields reflectively; absent keys leave the boxed values null.
     */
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

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test matches only AlbumsByGenreResponse itself,
        // which keeps equals symmetric.
        if (!(obj instanceof AlbumsByGenreResponse)) {
            return false;
        }
        AlbumsByGenreResponse albumsByGenreResponse = (AlbumsByGenreResponse) obj;
        // All seven comparisons must pass before size is checked; any single mismatch, including
        // null against a non-null value, falls through to false.
        if (Objects.equals(this.content, albumsByGenreResponse.content) && Objects.equals(this.count, albumsByGenreResponse.count) && Objects.equals(this.elements, albumsByGenreResponse.elements) && Objects.equals(this.first, albumsByGenreResponse.first) && Objects.equals(this.last, albumsByGenreResponse.last) && Objects.equals(this.page, albumsByGenreResponse.page) && Objects.equals(this.pages, albumsByGenreResponse.pages)) {
            if (!Objects.equals(this.size, albumsByGenreResponse.size)) {
                return false;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        List<AlbumResponse> list = this.content;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        int i3 = i * 31;
        Integer num = this.count;
        if (num == null) {
            num = 0;
        }
        int intValue = (i3 + num.intValue()) * 31;
        Integer num2 = this.elements;
        if (num2 == null) {
            num2 = 0;
        }
        int intValue2 = (intValue + num2.intValue()) * 31;
        Boolean bool = this.first;
        // A null Boolean adds 0, while true adds 1231 and false adds 1237, so null, true and false
        // each hash differently.
        int booleanValue = (intValue2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.last;
        int booleanValue2 = (booleanValue + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num3 = this.page;
        if (num3 == null) {
            num3 = 0;
        }
        int intValue3 = (booleanValue2 + num3.intValue()) * 31;
        Integer num4 = this.pages;
        if (num4 == null) {
            num4 = 0;
        }
        int intValue4 = (intValue3 + num4.intValue()) * 31;
        Integer num5 = this.size;
        // A null size adds 0, the same as a size of 0; such instances can share a hash yet still
        // differ under equals.
        if (num5 != null) {
            i2 = num5.intValue();
        }
        return intValue4 + i2;
    }

    @Override
    public String toString() {
        // The first builder collects everything up to size; the outer one appends the closing
        // parenthesis, giving the same text as a single chain would.
        StringBuilder append = new StringBuilder().append("AlbumsByGenreResponse(content=").append(this.content).append(", count=").append(this.count).append(", elements=").append(this.elements).append(", first=").append(this.first).append(", last=").append(this.last).append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size=");
        return new StringBuilder().append(append.append(this.size).toString()).append(')').toString();
    }
}
