/*
 * Holds one playlist record as immutable public fields and gives it value semantics. equals
 * compares all twelve fields in declaration order, hashCode folds the same twelve into one int
 * with multiplier 31, and toString prints each as name=value. The class is Serializable, and every
 * field is a String or a primitive, so instances can go through Java serialization as they are.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

import java.io.Serializable;

public final class Playlist implements Serializable {
    public final String id;
    public final long added;
    public final String cover;
    public final long deleted;
    public final String description;
    public final boolean liked;
    public final boolean shared;
    public final int position;
    public final String title;
    public final int tracksCount;
    public final String type;
    public final int weight;

    /**
     * Unlike the album and artist records, the parameters here follow field order exactly: id,
     * added, cover, deleted, description, liked, shared, position, title, tracksCount, type,
     * weight.
     */
    public Playlist(String str, long j, String str2, long j2, String str3, boolean z, boolean z2, int i, String str4, int i2, String str5, int i3) {
        this.id = str;
        this.added = j;
        this.cover = str2;
        this.deleted = j2;
        this.description = str3;
        this.liked = z;
        this.shared = z2;
        this.position = i;
        this.title = str4;
        this.tracksCount = i2;
        this.type = str5;
        this.weight = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.id, playlist.id)) {
            return false;
        }
        if (this.added != playlist.added) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.cover, playlist.cover)) {
            return false;
        }
        if (this.deleted != playlist.deleted) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.description, playlist.description)) {
            return false;
        }
        if (this.liked != playlist.liked) {
            return false;
        }
        if (this.shared != playlist.shared) {
            return false;
        }
        if (this.position != playlist.position) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.title, playlist.title)) {
            return false;
        }
        if (this.tracksCount != playlist.tracksCount) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.type, playlist.type)) {
            return false;
        }
        if (this.weight != playlist.weight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so hashing a playlist whose id is null throws
        // NullPointerException.
        int i = ComposeLayoutHelper.hashLong(this.added, this.id.hashCode() * 31, 31);
        int i2 = ColumnLayout.hashString(this.cover, i, 31);
        int i3 = ComposeLayoutHelper.hashLong(this.deleted, i2, 31);
        int i4 = ColumnLayout.hashString(this.description, i3, 31);
        boolean z = this.liked;
        int i5 = 0;
        // liked adds 1 when true and 0 when false. The sum is then multiplied by 31 before shared
        // is folded in.
        if (z) {
            i5 = 1;
        }
        int i6 = (i4 + i5) * 31;
        boolean z2 = this.shared;
        // shared is folded the same way as liked. Then position goes through the int helper with
        // multiplier 31.
        int i7 = ComposeLayoutHelper.hashInt(this.position, (i6 + (z2 ? 1 : z2 ? 1 : 0)) * 31, 31);
        int i8 = ComposeLayoutHelper.hashInt(this.tracksCount, ColumnLayout.hashString(this.title, i7, 31), 31);
        // type is folded after title and tracksCount, following declaration order. weight is added
        // last without a multiply, so two playlists that differ only by 1 in weight get hashes
        // that differ by 1.
        return Integer.hashCode(this.weight) + ColumnLayout.hashString(this.type, i8, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Playlist(id=");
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
        sb.append(", shared=");
        sb.append(this.shared);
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
        sb.append(')');
        return sb.toString();
    }

}
