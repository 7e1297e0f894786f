/*
 * Holds one compilation entry read from JSON by Gson. Each private field is bound to the JSON key
 * named in its @SerializedName. The class declares no constructor or setters, so values normally
 * arrive only through deserialization, and a key absent from the JSON leaves its field null. The
 * getters hand back stored values unchanged. equals, hashCode and toString each walk all thirteen
 * fields in declaration order, so a new field has to be added to all three.
 * CompilationsByGenreResponse and CompilationsListResponse use this class as the element type of
 * their content lists.
 */
package app.response;

import helpers.Helpers;
import app.ui4.e_2;
import com.google.gson.annotations.SerializedName;

public final class CompilationResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * country has no getter in this class, but it still takes part in equals, hashCode and
     * toString, as shared does.
     */
    @SerializedName("country")
    private String country;
    @SerializedName("position")
    private Integer position;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("liked")
    private Boolean liked;
    @SerializedName("shared")
    private Boolean shared;
    @SerializedName("tracksCount")
    private Integer tracksCount;
    @SerializedName("cover")
    private String cover;
    /**
     * added and deleted are boxed Long, so an absent key stays null rather than becoming 0.
     */
    @SerializedName("added")
    private Long added;
    @SerializedName("deleted")
    private Long deleted;
    @SerializedName("type")
    private String type;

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

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut. Because the class is final, the instanceof test below accepts only
        // CompilationResponse itself, and it rejects null.
        if (this == other) return true;
        if (!(other instanceof CompilationResponse)) return false;
        CompilationResponse compilationResponse = (CompilationResponse) other;
        // Fields are checked in declaration order through e_2.M0, and the first check that fails
        // ends the method with false. A field left out here but kept in hashCode would split the
        // two methods apart.
        if (!e_2.M0(this.id, compilationResponse.id)) return false;
        if (!e_2.M0(this.title, compilationResponse.title)) return false;
        if (!e_2.M0(this.description, compilationResponse.description)) return false;
        if (!e_2.M0(this.country, compilationResponse.country)) return false;
        if (!e_2.M0(this.position, compilationResponse.position)) return false;
        if (!e_2.M0(this.weight, compilationResponse.weight)) return false;
        if (!e_2.M0(this.liked, compilationResponse.liked)) return false;
        if (!e_2.M0(this.shared, compilationResponse.shared)) return false;
        if (!e_2.M0(this.tracksCount, compilationResponse.tracksCount)) return false;
        if (!e_2.M0(this.cover, compilationResponse.cover)) return false;
        if (!e_2.M0(this.added, compilationResponse.added)) return false;
        if (!e_2.M0(this.deleted, compilationResponse.deleted)) return false;
        if (!e_2.M0(this.type, compilationResponse.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals. Each step adds the field's hash, or 0 for
        // null, and multiplies by 31; the last field, type, is added without a multiply. With
        // every field null the result is 0. With only type set it is just type.hashCode().
        // Overflow wraps silently in int arithmetic.
        String str = this.id;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int result3 = (result2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int result4 = (result3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.position;
        int result5 = (result4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.weight;
        int result6 = (result5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.liked;
        int result7 = (result6 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.shared;
        int result8 = (result7 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num3 = this.tracksCount;
        int result9 = (result8 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.cover;
        int result10 = (result9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Long l = this.added;
        int result11 = (result10 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.deleted;
        int result12 = (result11 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str6 = this.type;
        return result12 + (str6 == null ? 0 : str6.hashCode());
    }

    @Override
    public final String toString() {
        // Produces CompilationResponse(id=..., title=..., ..., type=...), and null fields print as
        // the text null. The last field and the closing parenthesis are passed to
        // Helpers.appendStringAndChar, whose return value is the method's result.
        StringBuilder sb = new StringBuilder();
        sb.append("CompilationResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", liked=");
        sb.append(this.liked);
        sb.append(", shared=");
        sb.append(this.shared);
        sb.append(", tracksCount=");
        sb.append(this.tracksCount);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", type=");
        return Helpers.appendStringAndChar(sb, this.type, ')');
    }
}
