/*
 * Holds one Gson-decoded reply: two text fields, a flag, a count and a nested TrackAdResponse,
 * each read from the JSON key in its annotation and returned unchanged by its getter. equals,
 * hashCode and toString each cover all five fields, in an order that differs from the
 * declarations.
 */
package app.response;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import kz.brivarix.hitter_data.model.TrackAdResponse;

public final class MP3FileResponse {
    @SerializedName("demo")
    private Boolean demo;

    @SerializedName("message")
    private String message;

    @SerializedName("mp3")
    private String mp3;

    @SerializedName("skips")
    private Integer skips;

    /**
     * The JSON key is ad, not trackAd; renaming this field keeps deserialisation working only
     * while the annotation stays.
     */
    @SerializedName("ad")
    private TrackAdResponse trackAd;

    public Boolean getDemo() {
        return this.demo;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMp3() {
        return this.mp3;
    }

    public Integer getSkips() {
        return this.skips;
    }

    public TrackAdResponse getTrackAd() {
        return this.trackAd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MP3FileResponse)) {
            return false;
        }
        MP3FileResponse mP3FileResponse = (MP3FileResponse) obj;
        // Checks run demo, message, skips, mp3, then trackAd, whose equality comes from
        // TrackAdResponse's equals.
        if (Objects.equals(this.demo, mP3FileResponse.demo) && Objects.equals(this.message, mP3FileResponse.message) && Objects.equals(this.skips, mP3FileResponse.skips) && Objects.equals(this.mp3, mP3FileResponse.mp3) && Objects.equals(this.trackAd, mP3FileResponse.trackAd)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        Boolean bool = this.demo;
        // Uses the same field order as equals, with nulls adding 0. With only skips = 3: 3*31*31 =
        // 2883, and a null trackAd adds 0.
        int intValue = ((bool == null ? 0 : bool.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode());
        Integer num = this.skips;
        int hashCode = (((((intValue * 31) + (num == null ? 0 : num.intValue())) * 31) + (this.mp3 == null ? 0 : this.mp3.hashCode())) * 31);
        TrackAdResponse trackAd = this.trackAd;
        if (trackAd != null) {
            i = trackAd.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Plain + concatenation, so nulls print as null.
        return "MP3FileResponse(demo=" + this.demo + ", message=" + this.message + ", skips=" + this.skips + ", mp3=" + this.mp3 + ", trackAd=" + this.trackAd + ')';
    }
}
