/*
 * Carries one entry read from JSON with nine fields: id, title, cover, description, weight, liked,
 * added, deleted and type. Gson fills the private fields reflectively and leaves null for any key
 * that is absent. Getters expose every field except type. equals, hashCode and toString cover all
 * nine fields in declaration order. GenresResponse and TrackGenresResponse hold lists of these
 * entries as their content.
 */
package app.response;

import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class GenreContentResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("cover")
    private String cover;

    @SerializedName("description")
    private String description;

    /**
     * Boxed, so an absent weight stays null and getWeight passes that null through.
     */
    @SerializedName("weight")
    private Integer weight;

    @SerializedName("liked")
    private Boolean liked;

    /**
     * added and deleted are Long, so JSON integers beyond int range still map, and both read null
     * when absent.
     */
    @SerializedName("added")
    private Long added;

    @SerializedName("deleted")
    private Long deleted;

    /**
     * No getter reads type, yet it still takes part in equals, hashCode and toString.
     */
    @SerializedName("type")
    private String type;


    /**
     * Each getter returns the stored reference or boxed value as is, with no default for null.
     */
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

    /**
     * Nine e_2.M0 checks run from id to type, and the first false ends the comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenreContentResponse)) return false;
        GenreContentResponse other = (GenreContentResponse) o;
        if (!e_2.M0(id, other.id)) return false;
        if (!e_2.M0(title, other.title)) return false;
        if (!e_2.M0(cover, other.cover)) return false;
        if (!e_2.M0(description, other.description)) return false;
        if (!e_2.M0(weight, other.weight)) return false;
        if (!e_2.M0(liked, other.liked)) return false;
        if (!e_2.M0(added, other.added)) return false;
        if (!e_2.M0(deleted, other.deleted)) return false;
        if (!e_2.M0(type, other.type)) return false;
        return true;
    }

    /**
     * A missing liked key returns null here, and using that result directly as a condition throws
     * NullPointerException.
     */
    public final Boolean getLiked() {
        return this.liked;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    @Override
    public final int hashCode() {
        // Folds fields as result*31 + hash with null as 0. With only type set to "a", every
        // earlier term is 0 and the result is 97.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (cover == null ? 0 : cover.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (weight == null ? 0 : weight.hashCode());
        result = result * 31 + (liked == null ? 0 : liked.hashCode());
        result = result * 31 + (added == null ? 0 : added.hashCode());
        result = result * 31 + (deleted == null ? 0 : deleted.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // cover is printed under the label banner, so this text uses a different name from the
        // JSON key and from getCover.
        return new StringBuilder()
                .append("GenreContentResponse(")
                .append("id=")
                .append(id)
                .append(", ")
                .append("title=")
                .append(title)
                .append(", ")
                .append("banner=")
                .append(cover)
                .append(", ")
                .append("description=")
                .append(description)
                .append(", ")
                .append("weight=")
                .append(weight)
                .append(", ")
                .append("liked=")
                .append(liked)
                .append(", ")
                .append("added=")
                .append(added)
                .append(", ")
                .append("deleted=")
                .append(deleted)
                .append(", ")
                .append("type=")
                .append(type)
                .append(")")
                .toString();
    }
}
