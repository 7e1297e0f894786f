/*
 * Holds one track's metadata in public fields, most of them final. Five fields stay mutable:
 * sortParams, downloadAttachedToPlaylistId, liked, streamUrl and ad. Three static objects are
 * created once in the static initializer and shared by every instance. equals, hashCode and
 * toString cover 21 instance fields, all except sortParams, and getDownloadData serialises the
 * instance with Gson. A second constructor takes a bit mask that swaps chosen arguments for empty
 * or zero defaults and always leaves ad and downloadAttachedToPlaylistId null.
 */
package app.model;

import app.textfield.ColumnLayout;
import app.ui3.ComposeLayoutHelper;
import app.ui4.ComposeUtilsKt;
import kotlin.collections.EmptyList;
import sorting.TrackSortParams;
import strings.StringUtils;
import tracks.TrackHelper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final public class Track {
    /**
     * Assigned in the static initializer below, so it exists before any Track is built and is
     * shared by all of them.
     */
    public static final TrackHelper helper;
    /**
     * Raw ConcurrentHashMap, so keys and values are untyped. Because it is static, it is shared by
     * every Track and across threads.
     */
    public static final ConcurrentHashMap cache;
    public static final ConcurrentHashMap pendingCache;
    /**
     * No constructor sets this field, so it starts null. It is left out of equals, hashCode and
     * toString.
     */
    public TrackSortParams sortParams;
    public final String artist;
    public final String color;
    public final List composers;
    public final long deletedAt;
    public final String description;
    public final long duration;
    public final boolean isDisabled;

    public final List lyricists;
    public final boolean premium;
    public final String publisher;
    public final int weight;
    /**
     * Mutable, yet part of equals and hashCode, as are liked, streamUrl and ad. Changing any of
     * them while the Track sits in a hash-based set or map breaks lookups.
     */
    public String downloadAttachedToPlaylistId;
    public boolean liked;
    public String streamUrl;
    public TrackAd ad;
    public final String cover;
    public final String isrc;
    public final String label;
    public final String title;
    public final String trackId;
    public final long addedAt;

    /** The track's id (trackId), as the downloads read it. */
    public final String getId() {
        return this.trackId;
    }

    /** The track as JSON: the data kept with its download request. */
    public final String getDownloadData() {
        // Gson skips static fields by default. The JSON therefore holds instance fields such as
        // sortParams, streamUrl and ad, but not helper or the two caches.
        return new com.google.gson.Gson().toJson(this);
    }

    public final boolean hasStreamUrl() {
        // Blank values fail, and so does the literal text "null", so a null that was turned into a
        // string is not taken as a URL.
        return !StringUtils.isBlank(this.streamUrl) && !ComposeUtilsKt.nullSafeEquals(this.streamUrl, "null");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Track)) {
            return false;
        } else {
            Track that = (Track)other;
            // trackId is compared first, so tracks with different ids fail at once; sortParams is
            // never compared.
            if (!ComposeUtilsKt.nullSafeEquals(this.trackId, that.trackId)) {
                return false;
            } else if (this.addedAt != that.addedAt) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.artist, that.artist)) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.color, that.color)) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.composers, that.composers)) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.cover, that.cover)) {
                return false;
            } else if (this.deletedAt != that.deletedAt) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.description, that.description)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.isrc, that.isrc)) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.label, that.label)) {
                return false;
            } else if (this.liked != that.liked) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.lyricists, that.lyricists)) {
                return false;
            } else if (this.premium != that.premium) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.publisher, that.publisher)) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.title, that.title)) {
                return false;
            } else if (this.weight != that.weight) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.streamUrl, that.streamUrl)) {
                return false;
            } else if (this.isDisabled != that.isDisabled) {
                return false;
            } else if (!ComposeUtilsKt.nullSafeEquals(this.ad, that.ad)) {
                return false;
            } else {
                return ComposeUtilsKt.nullSafeEquals(this.downloadAttachedToPlaylistId, that.downloadAttachedToPlaylistId);
            }
        }
    }

    /**
     * trackId, composers and lyricists are dereferenced with no null check, so a null in any of
     * them makes hashCode throw NullPointerException. ad and downloadAttachedToPlaylistId are
     * null-checked and count as 0.
     */
    @Override
    public int hashCode() {
        // each helper adds the field's hash to the running value and multiplies by 31
        int result = this.trackId.hashCode() * 31;
        result = ComposeLayoutHelper.hashLong(this.addedAt, result, 31);
        result = ColumnLayout.hashString(this.artist, result, 31);
        result = ColumnLayout.hashString(this.color, result, 31);
        result = (this.composers.hashCode() + result) * 31;
        result = ColumnLayout.hashString(this.cover, result, 31);
        result = ComposeLayoutHelper.hashLong(this.deletedAt, result, 31);
        result = ColumnLayout.hashString(this.description, result, 31);
        result = ComposeLayoutHelper.hashLong(this.duration, result, 31);
        result = ColumnLayout.hashString(this.isrc, result, 31);
        result = ColumnLayout.hashString(this.label, result, 31);
        // Each flag adds 1 or 0 before the multiply: a running value of 100 with liked true gives
        // (100 + 1) * 31 = 3131.
        result = (result + (this.liked ? 1 : 0)) * 31;
        result = (this.lyricists.hashCode() + result) * 31;
        result = (result + (this.premium ? 1 : 0)) * 31;
        result = ColumnLayout.hashString(this.publisher, result, 31);
        result = ColumnLayout.hashString(this.title, result, 31);
        result = ComposeLayoutHelper.hashInt(this.weight, result, 31);
        result = ColumnLayout.hashString(this.streamUrl, result, 31);
        result = (result + (this.isDisabled ? 1 : 0)) * 31;
        TrackAd trackAd = this.ad;
        // TrackAd defines no hashCode of its own, so this is Object's identity hash. The ad's
        // contribution depends on the instance, not on its field values.
        result = (result + (trackAd == null ? 0 : trackAd.hashCode())) * 31;
        String playlistId = this.downloadAttachedToPlaylistId;
        // The last field is added without a trailing multiply, and a null playlist id adds 0.
        return result + (playlistId != null ? playlistId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Three labels differ from their field names: trackId prints as id, addedAt as added and
        // deletedAt as deleted.
        return "Track(id=" + this.trackId + ", added=" + this.addedAt + ", artist=" + this.artist + ", color=" + this.color + ", composers=" + this.composers + ", cover=" + this.cover + ", deleted=" + this.deletedAt + ", description=" + this.description + ", duration=" + this.duration + ", isrc=" + this.isrc + ", label=" + this.label + ", liked=" + this.liked + ", lyricists=" + this.lyricists + ", premium=" + this.premium + ", publisher=" + this.publisher + ", title=" + this.title + ", weight=" + this.weight + ", streamUrl=" + this.streamUrl + ", isDisabled=" + this.isDisabled + ", ad=" + this.ad + ", downloadAttachedToPlaylistId=" + this.downloadAttachedToPlaylistId + ")";
    }

    /**
     * Stores every argument as given, with no checks and no copies of the lists.
     */
    public Track(String trackId, long addedAt, String artist, String color, List composers, String cover, long deletedAt, String description, long duration, String isrc, String label, boolean liked, List lyricists, boolean premium, String publisher, String title, int weight, String streamUrl, boolean isDisabled, TrackAd ad, String downloadAttachedToPlaylistId) {
        this.trackId = trackId;
        this.addedAt = addedAt;
        this.artist = artist;
        this.color = color;
        this.composers = composers;
        this.cover = cover;
        this.deletedAt = deletedAt;
        this.description = description;
        this.duration = duration;
        this.isrc = isrc;
        this.label = label;
        this.liked = liked;
        this.lyricists = lyricists;
        this.premium = premium;
        this.publisher = publisher;
        this.title = title;
        this.weight = weight;
        this.streamUrl = streamUrl;
        this.isDisabled = isDisabled;
        this.ad = ad;
        this.downloadAttachedToPlaylistId = downloadAttachedToPlaylistId;
    }

    // Each set bit in defaultsMask replaces the matching parameter (in order) with its default value.
    public Track(String trackId, long addedAt, String artist, String color, List composers, String cover, long deletedAt, String description, long duration, String isrc, String label, boolean liked, List lyricists, boolean premium, String publisher, String title, int weight, String streamUrl, boolean isDisabled, int defaultsMask) {
        // Bits count from 1 for trackId up to 262144 for isDisabled. For example, mask 5 (1 + 4)
        // blanks trackId and artist to "", and mask 0 keeps all arguments. Higher bits have no
        // effect.
        this((defaultsMask & 1) != 0 ? "" : trackId,
                (defaultsMask & 2) != 0 ? 0L : addedAt,
                (defaultsMask & 4) != 0 ? "" : artist,
                (defaultsMask & 8) != 0 ? "" : color,
                (defaultsMask & 16) != 0 ? EmptyList.INSTANCE : composers,
                (defaultsMask & 32) != 0 ? "" : cover,
                (defaultsMask & 64) != 0 ? 0L : deletedAt,
                (defaultsMask & 128) != 0 ? "" : description,
                (defaultsMask & 256) != 0 ? 0L : duration,
                (defaultsMask & 512) != 0 ? "" : isrc,
                (defaultsMask & 1024) != 0 ? "" : label,
                (defaultsMask & 2048) != 0 ? false : liked,
                (defaultsMask & 4096) != 0 ? EmptyList.INSTANCE : lyricists,
                (defaultsMask & 8192) != 0 ? false : premium,
                (defaultsMask & 16384) != 0 ? "" : publisher,
                (defaultsMask & 0x8000) != 0 ? "" : title,
                (defaultsMask & 65536) != 0 ? 0 : weight,
                (defaultsMask & 131072) != 0 ? "" : streamUrl,
                (defaultsMask & 262144) != 0 ? false : isDisabled,
                null,
                null);
    }

    static {
        // Runs once when the class is initialised, so the three static fields are set before any
        // Track constructor runs.
        helper = new TrackHelper();
        cache = new ConcurrentHashMap();
        pendingCache = new ConcurrentHashMap();
    }
}
