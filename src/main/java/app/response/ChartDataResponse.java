/*
 * Holds one row of chart data that Gson decodes from the keys chart, listened, position, shift and
 * track, where track is a nested TrackResponse. No getters are declared, so equals, hashCode and
 * toString are the only readers, and all three follow the order chart, listened, position, shift,
 * track. Equality and hashing of a row therefore also depend on how TrackResponse defines its own
 * equals and hashCode.
 */
package app.response;

import app.ui4.ComposeUtilsKt;
import kz.brivarix.hitter_data.model.TrackResponse;

public final class ChartDataResponse {
    @com.google.gson.annotations.SerializedName("chart")
    private String chart;
    @com.google.gson.annotations.SerializedName("listened")
    private Long listened;
    @com.google.gson.annotations.SerializedName("position")
    private Integer position;
    @com.google.gson.annotations.SerializedName("shift")
    private Integer shift;
    /**
     * Gson decodes the nested JSON object into this field; a missing key leaves it null.
     */
    @com.google.gson.annotations.SerializedName("track")
    private TrackResponse track;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartDataResponse)) {
            return false;
        }
        ChartDataResponse chartDataResponse = (ChartDataResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.chart, chartDataResponse.chart)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.listened, chartDataResponse.listened)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.position, chartDataResponse.position)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.shift, chartDataResponse.shift)) {
            return false;
        }
        if (ComposeUtilsKt.nullSafeEquals(this.track, chartDataResponse.track)) {
            return true;
        }
        return false;
    }

    /**
     * Take position = 1, shift = -2 and the rest null. chart and listened give 0, position gives
     * (0 + 1) * 31 = 31, and shift gives (31 - 2) * 31 = 899. A null track adds 0, so the result
     * is 899.
     */
    @Override
    public final int hashCode() {
        int result;
        int hash;
        String str = this.chart;
        int i = 0;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        Long l = this.listened;
        if (l != null) {
            hash = l.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        Integer num = this.position;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        num = this.shift;
        if (num != null) {
            hash = num.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;
        // Delegates to TrackResponse.hashCode; a null track contributes 0.
        TrackResponse trackResponse = this.track;
        if (trackResponse != null) {
            i = trackResponse.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "ChartDataResponse(chart=" + this.chart + ", listened=" + this.listened + ", position=" + this.position + ", shift=" + this.shift + ", track=" + this.track + ")";
    }
}
