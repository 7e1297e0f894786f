/*
 * Represents one page of TrackDataResponse entries with seven paging values, decoded by Gson from
 * JSON keys that match the annotations. The class provides value semantics only: equals, hashCode
 * and toString read all eight fields, and no method changes them after decoding.
 */
package app.response;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class ListeningHistoryResponse {
    /**
     * Entries here are TrackDataResponse rather than TrackResponse, so list equality uses that
     * type's equals.
     */
    @SerializedName("content")
    private List<TrackDataResponse> content;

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
        if (!(obj instanceof ListeningHistoryResponse)) {
            return false;
        }
        ListeningHistoryResponse listeningHistoryResponse = (ListeningHistoryResponse) obj;
        // Fields are checked in declaration order with short-circuit &&; a null count against 0
        // counts as a mismatch, since Objects.equals(null, 0) is false.
        if (Objects.equals(this.content, listeningHistoryResponse.content) && Objects.equals(this.count, listeningHistoryResponse.count) && Objects.equals(this.elements, listeningHistoryResponse.elements) && Objects.equals(this.first, listeningHistoryResponse.first) && Objects.equals(this.last, listeningHistoryResponse.last) && Objects.equals(this.page, listeningHistoryResponse.page) && Objects.equals(this.pages, listeningHistoryResponse.pages)) {
            if (!Objects.equals(this.size, listeningHistoryResponse.size)) {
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
        List<TrackDataResponse> list = this.content;
        int i2 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        // The running hash starts from the list's hash times 31, so a null list and a list whose
        // hash is 0 start the same way.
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
        // The two Boolean fields add 1231 or 1237 when set. With first true, last false and the
        // rest null: (1231*31 + 1237)*31 = 1221338, two more *31 steps give 1173705818, and size
        // adds 0.
        Boolean bool = this.first;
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
        if (num5 != null) {
            i2 = num5.intValue();
        }
        return intValue4 + i2;
    }

    @Override
    public String toString() {
        // Produces ListeningHistoryResponse(content=[...], ..., size=...); the outer builder on
        // the next line appends the closing parenthesis.
        StringBuilder append = new StringBuilder().append("ListeningHistoryResponse(content=").append(this.content).append(", count=").append(this.count).append(", elements=").append(this.elements).append(", first=").append(this.first).append(", last=").append(this.last).append(", page=").append(this.page).append(", pages=").append(this.pages).append(", size=");
        return new StringBuilder().append(append.append(this.size).toString()).append(')').toString();
    }
}
