/*
 * Holds one artist record that Gson fills from JSON, matching each @SerializedName key to the
 * private field under it. Every field is a boxed type or String, so a key missing from the JSON
 * leaves that field null. There are no setters, so callers read values through the getters, while
 * equals, hashCode and toString each cover all ten fields in the same order.
 */
package app.response;

import helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import app.ui4.ComposeUtilsKt;

/**
 * Declared final, so the instanceof check in equals can only pass for another ArtistResponse, and
 * equality stays symmetric.
 */
public final class ArtistResponse {
    /**
     * Gson matches these strings against JSON keys, so renaming a Java field is harmless, but
     * changing an annotation string stops that field from being filled.
     */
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
    @SerializedName("title")
    private String title;
    @SerializedName("tracksCount")
    private Integer tracksCount;
    @SerializedName("weight")
    private Integer weight;

    public final Long getAdded() {
        return this.added;
    }

    public final String getCountry() {
        return this.country;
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

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTracksCount() {
        return this.tracksCount;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    /**
     * Folds the ten field hashes into a polynomial in 31, counting null as 0, so field order
     * matters and int overflow wraps silently. Example: with only tracksCount = 2 set, hashCode9 =
     * (0 + 2) * 31 = 62 and the result is 62 + 0 = 62; with only weight = 2 set, the result is 2.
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
        String str5 = this.title;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.tracksCount;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.weight;
        return hashCode9 + (num2 != null ? num2.hashCode() : 0);
    }

    /**
     * A null field prints as the text null, which StringBuilder.append writes for a null
     * reference. The weight value and the closing parenthesis are passed to Helpers.appendAndClose
     * rather than appended here.
     */
    public String toString() {
        Long l = this.added;
        String str = this.country;
        String str2 = this.cover;
        Long l2 = this.deleted;
        String str3 = this.description;
        String str4 = this.id;
        Boolean bool = this.liked;
        String str5 = this.title;
        Integer num = this.tracksCount;
        Integer num2 = this.weight;
        return Helpers.appendAndClose(new StringBuilder("ArtistResponse(added=").append(l).append(", country=").append(str)
                .append(", cover=").append(str2).append(", deleted=").append(l2).append(", description=").append(str3)
                .append(", id=").append(str4).append(", liked=").append(bool).append(", title=").append(str5)
                .append(", tracksCount=").append(num).append(", weight="), num2, ')');
    }

    /**
     * Checks the same ten fields that hashCode mixes; a field added to only one of the two methods
     * would let equal objects hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before any field is
        // read.
        if (!(obj instanceof ArtistResponse)) {
            return false;
        }
        ArtistResponse artistResponse = (ArtistResponse) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.added, artistResponse.added) ||
                !ComposeUtilsKt.nullSafeEquals(this.country, artistResponse.country) ||
                !ComposeUtilsKt.nullSafeEquals(this.cover, artistResponse.cover) ||
                !ComposeUtilsKt.nullSafeEquals(this.deleted, artistResponse.deleted) ||
                !ComposeUtilsKt.nullSafeEquals(this.description, artistResponse.description) ||
                !ComposeUtilsKt.nullSafeEquals(this.id, artistResponse.id) ||
                !ComposeUtilsKt.nullSafeEquals(this.liked, artistResponse.liked) ||
                !ComposeUtilsKt.nullSafeEquals(this.title, artistResponse.title) ||
                !ComposeUtilsKt.nullSafeEquals(this.tracksCount, artistResponse.tracksCount) ||
                !ComposeUtilsKt.nullSafeEquals(this.weight, artistResponse.weight)) {
            return false;
        }
        return true;
    }
}
