/*
 * Bundles a demo flag, a message, an int skips counter, an mp3 string and an optional TrackAd into
 * one immutable value. equals, hashCode and toString all cover the five fields in the same order.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;

public final class Mp3File {
    public final boolean demo;
    public final String message;
    public final int skips;
    public final String mp3;
    public final TrackAd trackAd;

    public Mp3File(boolean demo, String message, int skips, String mp3, TrackAd trackAd) {
        this.demo = demo;
        this.message = message;
        this.skips = skips;
        this.mp3 = mp3;
        this.trackAd = trackAd;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Mp3File)) return false;
        Mp3File that = (Mp3File) o;
        if (this.demo != that.demo) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.message, that.message)) {
            return false;
        }
        if (this.skips != that.skips) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.mp3, that.mp3)) {
            return false;
        }
        return ComposeUtilsKt.nullSafeEquals(this.trackAd, that.trackAd);
    }

    public int hashCode() {
        // A true demo flag starts the hash at 31 and a false one at 0; message and mp3 then go
        // through mixStringHash and skips through mixIntHash.
        int result = (this.demo ? 1 : 0) * 31;
        result = ColumnLayout.mixStringHash(this.message, result, 31);
        result = ComposeLayoutHelper.mixIntHash(this.skips, result, 31);
        result = ColumnLayout.mixStringHash(this.mp3, result, 31);
        // trackAd may be null here and then contributes 0.
        return result + (this.trackAd == null ? 0 : this.trackAd.hashCode());
    }

    public String toString() {
        // The label reads MP3File, not the class name, so searches in logs must use that spelling.
        return "MP3File(demo=" + this.demo + ", message=" + this.message + ", skips=" + this.skips + ", mp3=" + this.mp3 + ", trackAd=" + this.trackAd + ")";
    }
}
