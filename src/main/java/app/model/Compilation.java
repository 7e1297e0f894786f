/*
 * Immutable record for a compilation: id, cover, description, title and type strings, two long
 * values, a liked flag and three int counters. equals checks all eleven fields in declaration
 * order and returns false at the first mismatch. hashCode folds the same fields in the same order
 * with multiplier 31, and toString prints them in that order too. A new field must be added to all
 * three to keep equal instances hashing alike.
 */
package app.model;

import app.ui3.ComposeLayoutHelper;
import app.textfield.ColumnLayout;
import app.ui4.ComposeUtilsKt;

public final class Compilation {
    public final String id;
    /**
     * added and deleted are longs, so they are hashed through combineLong rather than combineInt.
     */
    public final long added;
    public final String cover;
    public final long deleted;
    public final String description;
    public final boolean liked;
    public final int position;
    public final String title;
    public final int tracksCount;
    public final String type;
    public final int weight;

    public Compilation(String id, long added, String cover, long deleted, String description, boolean liked, int position, String title, int tracksCount, String type, int weight) {
        this.id = id;
        this.added = added;
        this.cover = cover;
        this.deleted = deleted;
        this.description = description;
        this.liked = liked;
        this.position = position;
        this.title = title;
        this.tracksCount = tracksCount;
        this.type = type;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Compilation)) {
            return false;
        }
        Compilation compilation = (Compilation) obj;
        String otherId = compilation.id;
        // id is compared first; strings go through nullSafeEquals, while the long, int and boolean
        // fields use plain !=.
        if (!ComposeUtilsKt.nullSafeEquals(this.id, otherId)) {
            return false;
        }
        if (this.added != compilation.added) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.cover, compilation.cover)) {
            return false;
        }
        if (this.deleted != compilation.deleted) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.description, compilation.description)) {
            return false;
        }
        if (this.liked != compilation.liked) {
            return false;
        }
        if (this.position != compilation.position) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.title, compilation.title)) {
            return false;
        }
        if (this.tracksCount != compilation.tracksCount) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.type, compilation.type)) {
            return false;
        }
        if (this.weight != compilation.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null to hash; the other strings pass
        // through combineHash.
        int result = this.id.hashCode() * 31;
        int combined = ComposeLayoutHelper.combineLong(this.added, result, 31);
        int combineHash = ColumnLayout.combineHash(this.cover, combined, 31);
        int deletedHash = ComposeLayoutHelper.combineLong(this.deleted, combineHash, 31);
        int combineHash2 = ColumnLayout.combineHash(this.description, deletedHash, 31);
        int hashCode = this.liked ? 1 : 0;
        // liked adds 1 when true and 0 when false before the multiply; for example combineHash2 =
        // 7 with liked true gives (7 + 1) * 31 = 248.
        int result2 = (combineHash2 + (hashCode != 0 ? 1 : hashCode)) * 31;
        int positionHash = ComposeLayoutHelper.combineInt(this.position, result2, 31);
        int combineHash3 = ColumnLayout.combineHash(this.title, positionHash, 31);
        int tracksCountHash = ComposeLayoutHelper.combineInt(this.tracksCount, combineHash3, 31);
        int combineHash4 = ColumnLayout.combineHash(this.type, tracksCountHash, 31);
        // weight is added last without a multiply; Integer.hashCode of an int is the int itself,
        // so weight 5 adds exactly 5.
        return Integer.hashCode(this.weight) + combineHash4;
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration order as name=value, and the string ends with ")".
        StringBuilder sb = new StringBuilder("Compilation(id=");
        sb.append(this.id);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", liked=");
        sb.append(this.liked);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", tracksCount=");
        sb.append(this.tracksCount);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(")");
        return sb.toString();
    }
}
