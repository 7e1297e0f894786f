/*
 * Holds one artist record as immutable public fields and gives it value semantics. equals compares
 * all ten fields in declaration order, and hashCode folds the same ten fields into one int with
 * multiplier 31. toString prints each field as name=value, starting with added. No field is
 * checked on construction.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class Artist {
    public final long added;
    public final String country;
    public final String cover;
    public final long deleted;
    public final String description;
    public final String id;
    public final boolean liked;
    public final String title;
    public final int tracksCount;
    public final int weight;

    /**
     * Parameters do not follow field order. The ints set tracksCount then weight, and the longs
     * set added then deleted. The five strings set country, cover, description, id and title in
     * that order, and the boolean sets liked. So id is the eighth argument, not the first.
     */
    public Artist(int i, int i2, long j, long j2, String str, String str2, String str3, String str4, String str5, boolean z) {
        this.added = j;
        this.country = str;
        this.cover = str2;
        this.deleted = j2;
        this.description = str3;
        this.id = str4;
        this.liked = z;
        this.title = str5;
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
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist artist = (Artist) obj;
        if (this.added != artist.added) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.country, artist.country)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.cover, artist.cover)) {
            return false;
        }
        if (this.deleted != artist.deleted) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.description, artist.description)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.id, artist.id)) {
            return false;
        }
        if (this.liked != artist.liked) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.title, artist.title)) {
            return false;
        }
        if (this.tracksCount != artist.tracksCount) {
            return false;
        }
        if (this.weight != artist.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is Long.hashCode(added) times 31, since added is the first field. Each later
        // field goes through a helper that takes the running value and 31.
        int i = ColumnLayout.hashString(this.country, Long.hashCode(this.added) * 31, 31);
        int i2 = ComposeLayoutHelper.hashLong(this.deleted, ColumnLayout.hashString(this.cover, i, 31), 31);
        int i3 = ColumnLayout.hashString(this.id, ColumnLayout.hashString(this.description, i2, 31), 31);
        boolean z = this.liked;
        int i4 = 0;
        // liked counts as 1 when true and 0 when false before title, tracksCount and weight are
        // folded in.
        if (z) {
            i4 = 1;
        }
        // weight is added last without a further multiply. For example, raising weight by 1 raises
        // the hash by exactly 1.
        return Integer.hashCode(this.weight) + ComposeLayoutHelper.hashInt(this.tracksCount, ColumnLayout.hashString(this.title, (i3 + i4) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Artist(added=");
        sb.append(this.added);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", liked=");
        sb.append(this.liked);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", tracksCount=");
        sb.append(this.tracksCount);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(')');
        return sb.toString();
    }

}
