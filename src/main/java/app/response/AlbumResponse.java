/*
 * Gson mapping for a single album record, the element type of LikedAlbumsResponse.content. Ten
 * boxed fields are read from JSON, each exposed by a getter that returns it as stored, so any of
 * them can be null and the numeric ones must be checked before unboxing. equals, hashCode and
 * toString all cover the ten fields in the same order, which lets album lists be compared and
 * hashed element by element.
 */
package app.response;

import app.ui4.ComposeUtilsKt;
import helpers.Helpers;
import com.google.gson.annotations.SerializedName;

public final class AlbumResponse {
    /**
     * Here and for deletedAt the Java name differs from the JSON key: the key added fills addedAt,
     * and deleted fills deletedAt.
     */
    @SerializedName("added")
    private Long addedAt;

    @SerializedName("cover")
    private String cover;

    @SerializedName("deleted")
    private Long deletedAt;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("liked")
    private Boolean liked;

    @SerializedName("title")
    private String title;

    @SerializedName("artist")
    private String artist;

    @SerializedName("tracksCount")
    private Integer tracksCount;

    @SerializedName("weight")
    private Integer weight;

    /**
     * The fields have no initializers, so a key absent from the JSON leaves its field null, and
     * that null is what the getter returns.
     */
    public final Long getAddedAt() {
        return this.addedAt;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getCover() {
        return this.cover;
    }

    public final Long getDeletedAt() {
        return this.deletedAt;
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumResponse)) {
            return false;
        }
        AlbumResponse response = (AlbumResponse) obj;
        // Comparison runs in declaration order with id fifth, so two albums with the same id but a
        // different title or count are not equal.
        if (!ComposeUtilsKt.nullSafeEquals(this.addedAt, response.addedAt)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.cover, response.cover)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.deletedAt, response.deletedAt)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.description, response.description)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.id, response.id)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.liked, response.liked)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.title, response.title)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.artist, response.artist)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.tracksCount, response.tracksCount)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.weight, response.weight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long addedAt = this.addedAt;
        int empty = 0;
        // Long.hashCode folds the value's high and low 32 bits together with XOR before the result
        // joins the sum.
        int hash1 = (addedAt == null ? 0 : addedAt.hashCode()) * 31;
        String cover = this.cover;
        int hash2 = (hash1 + (cover == null ? 0 : cover.hashCode())) * 31;
        Long deletedAt = this.deletedAt;
        int hash3 = (hash2 + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        String description = this.description;
        int hash4 = (hash3 + (description == null ? 0 : description.hashCode())) * 31;
        String id = this.id;
        // int arithmetic wraps silently. Worked example: with only id = "a" set (String hashCode
        // 97), hash5 = 3007, then 93217, 2889727 and 89581537. hash9 = 2777027647 wraps to
        // -1517939649, which is returned because weight is null.
        int hash5 = (hash4 + (id == null ? 0 : id.hashCode())) * 31;
        Boolean liked = this.liked;
        int hash6 = (hash5 + (liked == null ? 0 : liked.hashCode())) * 31;
        String title = this.title;
        int hash7 = (hash6 + (title == null ? 0 : title.hashCode())) * 31;
        String artist = this.artist;
        int hash8 = (hash7 + (artist == null ? 0 : artist.hashCode())) * 31;
        Integer tracksCount = this.tracksCount;
        int hash9 = (hash8 + (tracksCount == null ? 0 : tracksCount.hashCode())) * 31;
        Integer weight = this.weight;
        return hash9 + (weight != null ? weight.hashCode() : empty);
    }

    @Override
    public final String toString() {
        // Labels use the JSON keys, so addedAt prints as added= and deletedAt as deleted=.
        StringBuilder builder = new StringBuilder("AlbumResponse(added=");
        builder.append(this.addedAt);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", deleted=");
        builder.append(this.deletedAt);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", liked=");
        builder.append(this.liked);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", artist=");
        builder.append(this.artist);
        builder.append(", tracksCount=");
        builder.append(this.tracksCount);
        builder.append(", weight=");
        // weight is the last field here, and it goes through Helpers.appendIntegerAndChar together
        // with the closing parenthesis.
        return Helpers.appendIntegerAndChar(builder, this.weight, ')');
    }
}
