/*
 * Wraps one TrackResponse together with two integer values, duration and time, read from JSON keys
 * of those names. Gson fills the fields reflectively, and there are no getters. equals, hashCode
 * and toString cover the three fields in declaration order.
 */
package app.response;

import kz.brivarix.hitter_data.model.TrackResponse;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class TrackDataResponse {

    /**
     * duration and time are boxed, so an absent key leaves null rather than 0.
     */
    @SerializedName("duration")
    private Integer duration;

    @SerializedName("time")
    private Integer time;

    /**
     * The nested track object is null when the JSON has no track key.
     */
    @SerializedName("track")
    private TrackResponse track;


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackDataResponse)) return false;
        TrackDataResponse other = (TrackDataResponse) o;
        // Compares duration, then time, then track through e_2.M0, and returns false at the first
        // false result.
        if (!e_2.M0(duration, other.duration)) return false;
        if (!e_2.M0(time, other.time)) return false;
        if (!e_2.M0(track, other.track)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // duration 200, time 50 and track null give 200*31 + 50 = 6250, then 6250*31 + 0 = 193750.
        int result = duration == null ? 0 : duration.hashCode();
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + (track == null ? 0 : track.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The nested track is printed through its own toString.
        return new StringBuilder()
                .append("TrackDataResponse(")
                .append("duration=")
                .append(duration)
                .append(", ")
                .append("time=")
                .append(time)
                .append(", ")
                .append("track=")
                .append(track)
                .append(")")
                .toString();
    }
}
