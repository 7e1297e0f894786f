/*
 * Holds one immutable genre record of two longs, four strings, a liked flag and an int weight, all
 * set once by the constructor. equals compares all eight fields and hashCode folds the same eight
 * in the same order, so both must change together when a field is added.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;
import helpers.Helpers;

final public class GenreContent {
    public final long addedAt;
    public final String banner;
    public final long deletedAt;
    public final String description;
    public final String genreId;
    public final boolean liked;
    public final String title;
    public final int weight;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenreContent)) {
            return false;
        } else {
            GenreContent that = (GenreContent)other;
            // Primitives are compared with != and strings go through
            // ComposeUtilsKt.nullSafeEquals; the first mismatch ends the check.
            if (this.addedAt != that.addedAt) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.banner, that.banner)) {
                return false;
            } else if (this.deletedAt != that.deletedAt) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.description, that.description)) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.genreId, that.genreId)) {
                return false;
            } else if (this.liked != that.liked) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.title, that.title)) {
                return false;
            } else {
                return this.weight == that.weight;
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64 bits as (int)(v ^ (v >>> 32)), so an addedAt of 5 starts the
        // value at 5 * 31 = 155.
        int result = Long.hashCode(this.addedAt) * 31;
        result = ColumnLayout.hashString(this.banner, result, 31);
        result = ComposeLayoutHelper.hashLong(this.deletedAt, result, 31);
        result = ColumnLayout.hashString(this.description, result, 31);
        result = ColumnLayout.hashString(this.genreId, result, 31);
        result = (result + (this.liked ? 1 : 0)) * 31;
        result = ColumnLayout.hashString(this.title, result, 31);
        // weight is added last with no multiply: a weight of 7 on running value R returns R + 7.
        return Integer.hashCode(this.weight) + result;
    }

    @Override
    public String toString() {
        // Labels differ from field names: addedAt prints as added, deletedAt as deleted and
        // genreId as id, which matters when searching logs.
        return Helpers.appendAndBuild(new StringBuilder("GenreContent(added=").append(this.addedAt)
                .append(", banner=").append(this.banner)
                .append(", deleted=").append(this.deletedAt)
                .append(", description=").append(this.description)
                .append(", id=").append(this.genreId)
                .append(", liked=").append(this.liked)
                .append(", title=").append(this.title)
                .append(", weight="), this.weight, ")");
    }

    public GenreContent(long addedAt, String banner, long deletedAt, String description, String genreId, boolean liked, String title, int weight) {
        super();
        // There are no checks: null strings and any long or int value are stored as given.
        this.addedAt = addedAt;
        this.banner = banner;
        this.deletedAt = deletedAt;
        this.description = description;
        this.genreId = genreId;
        this.liked = liked;
        this.title = title;
        this.weight = weight;
    }
}
