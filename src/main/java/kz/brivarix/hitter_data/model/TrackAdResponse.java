/*
 * Holds four strings decoded by Gson: title, description, mp3 and banner, each read from the JSON
 * key in its annotation and null when that key is absent. equals, hashCode and toString all visit
 * the fields as title, description, mp3, banner, which differs from declaration order. A field
 * added to one of the three methods must be added to all of them so that equal objects keep
 * hashing equally.
 */
package kz.brivarix.hitter_data.model;

import helpers.Helpers;

import app.ui4.ComposeUtilsKt;

import com.google.gson.annotations.SerializedName;

public final class TrackAdResponse {

    @SerializedName("banner")
    private String banner;

    @SerializedName("description")
    private String description;

    @SerializedName("mp3")
    private String mp3;

    @SerializedName("title")
    private String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackAdResponse)) {
            return false;
        }
        TrackAdResponse trackAdResponse = (TrackAdResponse) obj;
        // Returns false at the first field that differs; the comparison order matches hashCode.
        return ComposeUtilsKt.nullSafeEquals(this.title, trackAdResponse.title) && ComposeUtilsKt.nullSafeEquals(this.description, trackAdResponse.description) && ComposeUtilsKt.nullSafeEquals(this.mp3, trackAdResponse.mp3) && ComposeUtilsKt.nullSafeEquals(this.banner, trackAdResponse.banner);
    }

    public final String getBanner() {
        return this.banner;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMp3() {
        return this.mp3;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // With only title = "a" (hash 97) the fold gives 3007, then 93217, then 2889727, and the
        // null banner adds 0.
        String str = this.title;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mp3;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.banner;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Helpers.appendStringAndChar(new StringBuilder("TrackAdResponse(title=").append(this.title).append(", description=").append(this.description).append(", mp3=").append(this.mp3).append(", banner="), this.banner, ')');
    }
}
