/*
 * Serves as the Room adapter for two statements on track_table, picked by kind: 0 deletes a row by
 * id, any other value overwrites every column of the row with that id. Room asks createQuery for
 * the SQL and calls bind per track, which forwards to i; i fills the placeholders in the exact
 * order the SQL lists them. List columns are encoded with StringListConverter.fromList, the
 * counterpart of the toList reads in TrackQueryCallable, and the ad as Gson JSON.
 */
package app.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kz.brivarix.hitter_domain.entities.converters.TrackAdConverter$fromStringList$type$1;

import app.model.Track;
import app.model.TrackAd;

import lists.StringListConverter;

import com.google.gson.Gson;

public final class TrackWriteAdapter extends EntityDeletionOrUpdateAdapter<Track> {
    /**
     * 0 selects the DELETE, any other value the UPDATE; createQuery and i must branch the same way
     * so the bound positions fit the SQL.
     */
    public final int kind;
    public final TrackDatabase database;

    public TrackWriteAdapter(TrackDatabase trackDatabase, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.database = trackDatabase;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // One placeholder, the id, bound at position 1 by i.
                return "DELETE FROM `track_table` WHERE `id` = ?";
            default:
                // 22 placeholders: 21 for the SET columns in Track's field order, and the last for
                // the WHERE id.
                return "UPDATE `track_table` SET `id` = ?,`added` = ?,`artist` = ?,`color` = ?,`composers` = ?,`cover` = ?,`deleted` = ?,`description` = ?,`duration` = ?,`isrc` = ?,`label` = ?,`liked` = ?,`lyricists` = ?,`premium` = ?,`publisher` = ?,`title` = ?,`weight` = ?,`streamUrl` = ?,`isDisabled` = ?,`ad` = ?,`downloadAttachedToPlaylistId` = ? WHERE `id` = ?";
        }
    }

    /**
     * Position numbers are 1-based and must line up with the ? order in createQuery; a null string
     * field goes to D with its position and a non-null one to s, while numbers and flags go to S.
     */
    public final void i(n4.h_2 statement, Track track) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    String id = track.trackId;
                    if (id == null) {
                        statement.D(1);
                    } else {
                        statement.s(1, id);
                    }
                    return;
                }
            default:
                {
                    String id = track.trackId;
                    if (id == null) {
                        statement.D(1);
                    } else {
                        statement.s(1, id);
                    }
                    // added, deleted, duration and weight go to S with no null branch, matching
                    // how TrackQueryCallable reads them without isNull.
                    statement.S(2, track.addedAt);
                    String artist = track.artist;
                    if (artist == null) {
                        statement.D(3);
                    } else {
                        statement.s(3, artist);
                    }
                    String color = track.color;
                    if (color == null) {
                        statement.D(4);
                    } else {
                        statement.s(4, color);
                    }
                    TrackDatabase database = this.database;
                    database.stringListConverter.getClass();
                    // The composers list is encoded into one string by
                    // StringListConverter.fromList before binding.
                    statement.s(5, StringListConverter.fromList(track.composers));
                    String cover = track.cover;
                    if (cover == null) {
                        statement.D(6);
                    } else {
                        statement.s(6, cover);
                    }
                    statement.S(7, track.deletedAt);
                    String description = track.description;
                    if (description == null) {
                        statement.D(8);
                    } else {
                        statement.s(8, description);
                    }
                    statement.S(9, track.duration);
                    String isrc = track.isrc;
                    if (isrc == null) {
                        statement.D(10);
                    } else {
                        statement.s(10, isrc);
                    }
                    String label = track.label;
                    if (label == null) {
                        statement.D(11);
                    } else {
                        statement.s(11, label);
                    }
                    // Flags are written as 1 or 0; liked true binds 1L at position 12, which
                    // TrackQueryCallable reads back as true because it is non-zero.
                    statement.S(12, (long) (track.liked ? 1 : 0));
                    database.stringListConverter.getClass();
                    statement.s(13, StringListConverter.fromList(track.lyricists));
                    statement.S(14, (long) (track.premium ? 1 : 0));
                    String publisher = track.publisher;
                    if (publisher == null) {
                        statement.D(15);
                    } else {
                        statement.s(15, publisher);
                    }
                    String title = track.title;
                    if (title == null) {
                        statement.D(16);
                    } else {
                        statement.s(16, title);
                    }
                    statement.S(17, track.weight);
                    String streamUrl = track.streamUrl;
                    if (streamUrl == null) {
                        statement.D(18);
                    } else {
                        statement.s(18, streamUrl);
                    }
                    statement.S(19, (long) (track.isDisabled ? 1 : 0));
                    TrackAd ad = track.ad;
                    String adJson;
                    if (ad == null) {
                        adJson = null;
                    } else {
                        database.trackAdConverter.getClass();
                        // A non-null ad is serialized with a fresh Gson using the type from
                        // TrackAdConverter$fromStringList$type$1; a null ad goes to D at position
                        // 20 instead.
                        adJson = new Gson().toJson(ad, new TrackAdConverter$fromStringList$type$1().getType());
                        rc.e_2.V0(adJson, "gson.toJson(value, type)");
                    }
                    if (adJson == null) {
                        statement.D(20);
                    } else {
                        statement.s(20, adJson);
                    }
                    String downloadAttachedToPlaylistId = track.downloadAttachedToPlaylistId;
                    if (downloadAttachedToPlaylistId == null) {
                        statement.D(21);
                    } else {
                        statement.s(21, downloadAttachedToPlaylistId);
                    }
                    // The WHERE id reuses trackId, so the UPDATE targets the row whose id equals
                    // the track's own id; position 1 re-sets that same value.
                    String whereId = track.trackId;
                    if (whereId == null) {
                        statement.D(22);
                    } else {
                        statement.s(22, whereId);
                    }
                    return;
                }
        }
    }

    /** Room binds through i, which the minified adapter kept under that name. */
    @Override
    protected final void bind(SupportSQLiteStatement statement, Track track) {
        i(new n4.h_2(statement), track);
    }
}
