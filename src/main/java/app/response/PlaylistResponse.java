/*
 * Holds one playlist record that Gson fills from JSON by the @SerializedName keys, thirteen fields
 * in all; each is a boxed type or String, so a missing key leaves it null. It is also the element
 * type of the content list in MyPlaylistsResponse, whose hashCode, equals and toString rely on the
 * methods here. Getters expose twelve of the fields; country has no getter and shows up only
 * through equals, hashCode and toString.
 */
package app.response;

import helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import app.ui4.ComposeUtilsKt;

/**
 * Final, so the instanceof check in equals accepts only PlaylistResponse itself, and equality
 * stays symmetric.
 */
public final class PlaylistResponse {
    @SerializedName("added")
    private Long added;
    @SerializedName("country")
    private String country;
    @SerializedName("cover")
    private String cover;
    @SerializedName("deleted")
    private Long deleted;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("liked")
    private Boolean liked;
    @SerializedName("position")
    private Integer position;
    @SerializedName("shared")
    private Boolean shared;
    @SerializedName("title")
    private String title;
    @SerializedName("tracksCount")
    private Integer tracksCount;
    @SerializedName("type")
    private String type;
    @SerializedName("weight")
    private Integer weight;

    public final Long getAdded() {
        return this.added;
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

    public final String getId() {
        return this.id;
    }

    public final Boolean getLiked() {
        return this.liked;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Boolean getShared() {
        return this.shared;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTracksCount() {
        return this.tracksCount;
    }

    public final String getType() {
        return this.type;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    /**
     * Mixes all thirteen fields as a polynomial in 31, with null contributing 0, so reordering the
     * steps changes the result. Example: with only type = "a" set, String.hashCode gives 97,
     * hashCode12 = (0 + 97) * 31 = 3007, and the result is 3007 + 0 = 3007; with only weight = 7
     * set, it is 7. The Long fields hash to their own value when it is non-negative and below
     * 2^31.
     */
    public int hashCode() {
        Long l = this.added;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.country;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cover;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.deleted;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.id;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool = this.liked;
        int hashCode7 = (hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.position;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool2 = this.shared;
        int hashCode9 = (hashCode8 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str5 = this.title;
        int hashCode10 = (hashCode9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num2 = this.tracksCount;
        int hashCode11 = (hashCode10 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.type;
        int hashCode12 = (hashCode11 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num3 = this.weight;
        return hashCode12 + (num3 != null ? num3.hashCode() : 0);
    }

    /**
     * All thirteen fields print, country included, and null ones show as null through
     * StringBuilder.append; weight and the closing parenthesis are passed to
     * Helpers.appendAndClose instead of appended here.
     */
    public String toString() {
        Long l = this.added;
        String str = this.country;
        String str2 = this.cover;
        Long l2 = this.deleted;
        String str3 = this.description;
        String str4 = this.id;
        Boolean bool = this.liked;
        Integer num = this.position;
        Boolean bool2 = this.shared;
        String str5 = this.title;
        Integer num2 = this.tracksCount;
        String str6 = this.type;
        Integer num3 = this.weight;
        return Helpers.appendAndClose(new StringBuilder("PlaylistResponse(added=").append(l).append(", country=").append(str)
                .append(", cover=").append(str2).append(", deleted=").append(l2).append(", description=").append(str3)
                .append(", id=").append(str4).append(", liked=").append(bool).append(", position=").append(num)
                .append(", shared=").append(bool2).append(", title=").append(str5).append(", tracksCount=").append(num2)
                .append(", type=").append(str6).append(", weight="), num3, ')');
    }

    /**
     * Uses the same thirteen fields as hashCode; adding a field to one method without the other
     * would let two equal playlists hash differently and break hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null and objects of any other class return false before any field is read.
        if (!(obj instanceof PlaylistResponse)) {
            return false;
        }
        PlaylistResponse playlistResponse = (PlaylistResponse) obj;
        // No single field such as id decides equality; all thirteen must pass
        // ComposeUtilsKt.nullSafeEquals in turn, and the first failure returns false.
        if (!ComposeUtilsKt.nullSafeEquals(this.added, playlistResponse.added) ||
                !ComposeUtilsKt.nullSafeEquals(this.country, playlistResponse.country) ||
                !ComposeUtilsKt.nullSafeEquals(this.cover, playlistResponse.cover) ||
                !ComposeUtilsKt.nullSafeEquals(this.deleted, playlistResponse.deleted) ||
                !ComposeUtilsKt.nullSafeEquals(this.description, playlistResponse.description) ||
                !ComposeUtilsKt.nullSafeEquals(this.id, playlistResponse.id) ||
                !ComposeUtilsKt.nullSafeEquals(this.liked, playlistResponse.liked) ||
                !ComposeUtilsKt.nullSafeEquals(this.position, playlistResponse.position) ||
                !ComposeUtilsKt.nullSafeEquals(this.shared, playlistResponse.shared) ||
                !ComposeUtilsKt.nullSafeEquals(this.title, playlistResponse.title) ||
                !ComposeUtilsKt.nullSafeEquals(this.tracksCount, playlistResponse.tracksCount) ||
                !ComposeUtilsKt.nullSafeEquals(this.type, playlistResponse.type) ||
                !ComposeUtilsKt.nullSafeEquals(this.weight, playlistResponse.weight)) {
            return false;
        }
        return true;
    }
}
