/*
 * Holds one track record decoded by Gson: eighteen nullable fields made up of strings, boxed
 * numbers, booleans and two string lists, each filled from the JSON key in its SerializedName
 * annotation. equals, hashCode and toString share one field order that places disabled last, after
 * weight, so a new field has to be added to all three methods. The boxed Long, Integer and Boolean
 * types let a missing key stay null instead of defaulting to 0 or false.
 */
package kz.brivarix.hitter_data.model;

import java.util.List;

import app.ui4.ComposeUtilsKt;

import com.google.gson.annotations.SerializedName;

public final class TrackResponse {

    @SerializedName("added")
    private Long added;

    @SerializedName("artist")
    private String artist;

    @SerializedName("color")
    private String color;

    /**
     * Decoded as a list of strings; List equality and hashing follow element order, so ["a","b"]
     * and ["b","a"] make two otherwise equal tracks unequal.
     */
    @SerializedName("composers")
    private List<String> composers;

    @SerializedName("cover")
    private String cover;

    @SerializedName("deleted")
    private Long deleted;

    @SerializedName("description")
    private String description;

    /**
     * Declared between description and duration, but compared, hashed and printed last.
     */
    @SerializedName("disabled")
    private Long disabled;

    @SerializedName("duration")
    private Long duration;

    @SerializedName("id")
    private String id;

    @SerializedName("isrc")
    private String isrc;

    @SerializedName("label")
    private String label;

    @SerializedName("liked")
    private Boolean liked;

    @SerializedName("lyricists")
    private List<String> lyricists;

    @SerializedName("premium")
    private Boolean premium;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("title")
    private String title;

    @SerializedName("weight")
    private Integer weight;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackResponse)) {
            return false;
        }
        TrackResponse trackResponse = (TrackResponse) obj;
        // Stops at the first differing field, in the same order hashCode folds them.
        return ComposeUtilsKt.nullSafeEquals(this.added, trackResponse.added) && ComposeUtilsKt.nullSafeEquals(this.artist, trackResponse.artist) && ComposeUtilsKt.nullSafeEquals(this.color, trackResponse.color) && ComposeUtilsKt.nullSafeEquals(this.composers, trackResponse.composers) && ComposeUtilsKt.nullSafeEquals(this.cover, trackResponse.cover) && ComposeUtilsKt.nullSafeEquals(this.deleted, trackResponse.deleted) && ComposeUtilsKt.nullSafeEquals(this.description, trackResponse.description) && ComposeUtilsKt.nullSafeEquals(this.duration, trackResponse.duration) && ComposeUtilsKt.nullSafeEquals(this.id, trackResponse.id) && ComposeUtilsKt.nullSafeEquals(this.isrc, trackResponse.isrc) && ComposeUtilsKt.nullSafeEquals(this.label, trackResponse.label) && ComposeUtilsKt.nullSafeEquals(this.liked, trackResponse.liked) && ComposeUtilsKt.nullSafeEquals(this.lyricists, trackResponse.lyricists) && ComposeUtilsKt.nullSafeEquals(this.premium, trackResponse.premium) && ComposeUtilsKt.nullSafeEquals(this.publisher, trackResponse.publisher) && ComposeUtilsKt.nullSafeEquals(this.title, trackResponse.title) && ComposeUtilsKt.nullSafeEquals(this.weight, trackResponse.weight) && ComposeUtilsKt.nullSafeEquals(this.disabled, trackResponse.disabled);
    }

    public final Long getAdded() {
        return this.added;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getColor() {
        return this.color;
    }

    /**
     * Returns the stored list itself as a raw List, so callers cast its elements to String;
     * changing that list changes this object's equals and hashCode.
     */
    public final List getComposers() {
        return this.composers;
    }

    public final String getCover() {
        return this.cover;
    }

    public final Long getDeleted() {
        return this.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getDisabled() {
        return this.disabled;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIsrc() {
        return this.isrc;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Boolean getLiked() {
        return this.liked;
    }

    /**
     * Same as getComposers: the stored list comes back raw and uncopied.
     */
    public final List getLyricists() {
        return this.lyricists;
    }

    public final Boolean getPremium() {
        return this.premium;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    @Override
    public final int hashCode() {
        Long l = this.added;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.artist;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.color;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // A list adds its element-based hash: composers = ["a"] gives 31 * 1 + 97 = 128, which is
        // added to the running value before that step's multiply by 31.
        List<String> list = this.composers;
        int iHashCode4 = (iHashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.cover;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l2 = this.deleted;
        int iHashCode6 = (iHashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str4 = this.description;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l3 = this.duration;
        int iHashCode8 = (iHashCode7 + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str5 = this.id;
        int iHashCode9 = (iHashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.isrc;
        int iHashCode10 = (iHashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.label;
        int iHashCode11 = (iHashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // Boolean TRUE hashes to 1231 and FALSE to 1237, so liked and premium each add one of
        // those values, or 0 when null.
        Boolean bool = this.liked;
        int iHashCode12 = (iHashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<String> list2 = this.lyricists;
        int iHashCode13 = (iHashCode12 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool2 = this.premium;
        int iHashCode14 = (iHashCode13 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str8 = this.publisher;
        int iHashCode15 = (iHashCode14 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.title;
        int iHashCode16 = (iHashCode15 + (str9 == null ? 0 : str9.hashCode())) * 31;
        // Integer hashes to its own value, so a track with only weight = 5 gives 5 * 31 = 155, and
        // the null disabled then adds 0 for a result of 155.
        Integer num = this.weight;
        int iHashCode17 = (iHashCode16 + (num == null ? 0 : num.hashCode())) * 31;
        Long l4 = this.disabled;
        return iHashCode17 + (l4 != null ? l4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Concatenation prints null fields as null and lists as [a, b], in the same field order as
        // equals.
        return "TrackResponse(added=" + this.added + ", artist=" + this.artist + ", color=" + this.color + ", composers=" + this.composers + ", cover=" + this.cover + ", deleted=" + this.deleted + ", description=" + this.description + ", duration=" + this.duration + ", id=" + this.id + ", isrc=" + this.isrc + ", label=" + this.label + ", liked=" + this.liked + ", lyricists=" + this.lyricists + ", premium=" + this.premium + ", publisher=" + this.publisher + ", title=" + this.title + ", weight=" + this.weight + ", disabled=" + this.disabled + ")";
    }
}
