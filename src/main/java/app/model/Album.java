/*
 * Holds one album record as immutable public fields and gives it value semantics. equals compares
 * all ten fields, hashCode folds the same ten fields into one int with multiplier 31, and toString
 * prints each field as name=value in declaration order. Nothing is checked on construction, but
 * hashCode calls id.hashCode() directly, so hashing an album whose id is null throws
 * NullPointerException.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class Album {
    public final String id;
    public final long added;
    public final String cover;
    public final long deleted;
    public final String description;
    public final boolean liked;
    public final String title;
    public final String artist;
    public final int tracksCount;
    public final int weight;

    /**
     * Parameters do not follow field order. The two ints set tracksCount then weight, and the two
     * longs set added then deleted. The five strings set id, cover, description, title and artist,
     * and the boolean sets liked. For example, Album(12, 3, ...) gives tracksCount 12 and weight
     * 3.
     */
    public Album(int i, int i2, long j, long j2, String id, String cover, String description, String title, String artist, boolean z) {
        this.id = id;
        this.added = j;
        this.cover = cover;
        this.deleted = j2;
        this.description = description;
        this.liked = z;
        this.title = title;
        this.artist = artist;
        this.tracksCount = i;
        this.weight = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false without a separate
        // check.
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.id, album.id)) {
            return false;
        }
        if (this.added != album.added) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.cover, album.cover)) {
            return false;
        }
        if (this.deleted != album.deleted) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.description, album.description)) {
            return false;
        }
        if (this.liked != album.liked) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.title, album.title)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.artist, album.artist)) {
            return false;
        }
        if (this.tracksCount != album.tracksCount) {
            return false;
        }
        if (this.weight != album.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31. The running value then passes through one
        // helper per field with multiplier 31, in declaration order.
        int i = ComposeLayoutHelper.hashLong(this.added, this.id.hashCode() * 31, 31);
        int i2 = ColumnLayout.hashString(this.cover, i, 31);
        int i3 = ComposeLayoutHelper.hashLong(this.deleted, i2, 31);
        int i4 = ColumnLayout.hashString(this.description, i3, 31);
        boolean z = this.liked;
        int i5 = 0;
        // liked contributes 1 when true and 0 when false before the next multiply by 31.
        if (z) {
            i5 = 1;
        }
        int i6 = (i4 + i5) * 31;
        // weight is added last without a further multiply. So raising weight by 1 raises the hash
        // by exactly 1.
        return Integer.hashCode(this.weight) + ComposeLayoutHelper.hashInt(this.tracksCount, ColumnLayout.hashString(this.artist, ColumnLayout.hashString(this.title, i6, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Album(id=");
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
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", tracksCount=");
        sb.append(this.tracksCount);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(')');
        return sb.toString();
    }

}
