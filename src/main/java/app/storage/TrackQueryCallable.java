/*
 * Runs one prepared Room query against TrackDatabase and returns either the matching rows as Track
 * objects or a single integer count, depending on kind. call dispatches on kind, and both query
 * methods close the cursor and release the query in finally, so each instance serves one call.
 * Track rows are mapped column by column, decoding the list and ad columns through the database's
 * converters.
 */
package app.storage;

import android.database.Cursor;

import ads.TrackAdConverter;

import app.model.Track;
import app.model.TrackAd;

import c3.i_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import lists.StringListConverter;

public final class TrackQueryCallable implements Callable {
    /**
     * Chooses the result in call: 0 and 2 map rows to tracks, 1 and any other value return a
     * count.
     */
    public final int kind;
    public final TrackDatabase database;
    public final RoomSQLiteQuery query;

    public TrackQueryCallable(TrackDatabase trackDatabase, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = trackDatabase;
        this.query = query;
    }

    /**
     * Reads the first column of the first row, so the query must select the count first; an empty
     * result gives 0 rather than null.
     */
    public final Integer queryCount() {
        Integer zero = 0;
        TrackDatabase database = this.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = i_2.Y0(database.db, query);
        try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
        } finally {
            cursor.close();
            // Released after the cursor is closed; the query object must not be run again
            // afterwards, which makes the callable single-use.
            query.release();
        }
    }

    public final ArrayList queryTracks() {
        TrackDatabase database = this.database;
        RoomDatabase db = database.db;
        StringListConverter stringListConverter = database.stringListConverter;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = i_2.Y0(db, query);
        try {
            // Each column's position is fetched once by name before the loop, and the row reads
            // below use only these positions.
            int idIndex = rc.e_2.z1(cursor, "id");
            int addedIndex = rc.e_2.z1(cursor, "added");
            int artistIndex = rc.e_2.z1(cursor, "artist");
            int colorIndex = rc.e_2.z1(cursor, "color");
            int composersIndex = rc.e_2.z1(cursor, "composers");
            int coverIndex = rc.e_2.z1(cursor, "cover");
            int deletedIndex = rc.e_2.z1(cursor, "deleted");
            int descriptionIndex = rc.e_2.z1(cursor, "description");
            int durationIndex = rc.e_2.z1(cursor, "duration");
            int isrcIndex = rc.e_2.z1(cursor, "isrc");
            int labelIndex = rc.e_2.z1(cursor, "label");
            int likedIndex = rc.e_2.z1(cursor, "liked");
            int lyricistsIndex = rc.e_2.z1(cursor, "lyricists");
            int premiumIndex = rc.e_2.z1(cursor, "premium");
            int publisherIndex = rc.e_2.z1(cursor, "publisher");
            int titleIndex = rc.e_2.z1(cursor, "title");
            int weightIndex = rc.e_2.z1(cursor, "weight");
            int streamUrlIndex = rc.e_2.z1(cursor, "streamUrl");
            int isDisabledIndex = rc.e_2.z1(cursor, "isDisabled");
            int adIndex = rc.e_2.z1(cursor, "ad");
            int downloadAttachedToPlaylistIdIndex = rc.e_2.z1(cursor, "downloadAttachedToPlaylistId");
            // Presized to the row count; rows are read from before the first with moveToNext, so
            // an empty cursor yields an empty list, never null.
            ArrayList tracks = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull first so SQL NULL becomes Java null;
                // numeric and flag columns are read directly.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long added = cursor.getLong(addedIndex);
                String artist = cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex);
                String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                String composersValue = cursor.isNull(composersIndex) ? null : cursor.getString(composersIndex);
                stringListConverter.getClass();
                // composers and lyricists are stored as single strings and expanded into lists by
                // StringListConverter.toList.
                List composers = StringListConverter.toList(composersValue);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                long deleted = cursor.getLong(deletedIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                long duration = cursor.getLong(durationIndex);
                String isrc = cursor.isNull(isrcIndex) ? null : cursor.getString(isrcIndex);
                String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                // Flags are stored as integers: 0 gives false and any other value, such as 1 or 2,
                // gives true.
                boolean liked = cursor.getInt(likedIndex) != 0;
                String lyricistsValue = cursor.isNull(lyricistsIndex) ? null : cursor.getString(lyricistsIndex);
                stringListConverter.getClass();
                List lyricists = StringListConverter.toList(lyricistsValue);
                boolean premium = cursor.getInt(premiumIndex) != 0;
                String publisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                int weight = cursor.getInt(weightIndex);
                String streamUrl = cursor.isNull(streamUrlIndex) ? null : cursor.getString(streamUrlIndex);
                boolean isDisabled = cursor.getInt(isDisabledIndex) != 0;
                String adValue = cursor.isNull(adIndex) ? null : cursor.getString(adIndex);
                TrackAd ad;
                // A NULL ad column stays null without calling the converter; otherwise the stored
                // text is decoded by TrackAdConverter.toTrackAd.
                if (adValue == null) {
                    ad = null;
                } else {
                    database.trackAdConverter.getClass();
                    ad = TrackAdConverter.toTrackAd(adValue);
                }
                String downloadAttachedToPlaylistId = cursor.isNull(downloadAttachedToPlaylistIdIndex) ? null : cursor.getString(downloadAttachedToPlaylistIdIndex);
                // Arguments follow the Track constructor's order, which is also the column order
                // of TrackWriteAdapter's UPDATE; reordering either side mixes up fields of the
                // same type, such as added and deleted.
                tracks.add(new Track(id, added, artist, color, composers, cover, deleted, description, duration, isrc, label, liked, lyricists, premium, publisher, title, weight, streamUrl, isDisabled, ad, downloadAttachedToPlaylistId));
            }
            return tracks;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final java.lang.Object call() {
        switch (this.kind) {
            case 0:
                return queryTracks();
            case 1:
                return queryCount();
            case 2:
                return queryTracks();
            default:
                return queryCount();
        }
    }
}
