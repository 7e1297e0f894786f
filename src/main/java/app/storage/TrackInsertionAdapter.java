/*
 * Writes whole Track rows into track_table. createQuery names the columns and bind fills them from
 * one track. c, h and g expose acquiring, binding and releasing the adapter's shared statement
 * through a wrapper. Nullable text goes through bindText, the two lists through
 * StringListConverter, and the ad through Gson as JSON.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import app.model.Track;

import kz.brivarix.hitter_domain.entities.converters.TrackAdConverter$fromStringList$type$1;

import lists.StringListConverter;

/**
 * Inserts a whole track row; the upsert in TrackWriteCallable falls back to TrackWriteAdapter's
 * update when the id is already stored. The statement is handed out wrapped, as the upsert reads
 * it: c() acquires it, h(...) binds a track, g(...) releases it.
 */
public final class TrackInsertionAdapter extends EntityInsertionAdapter<Track> {
    public TrackInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // Twenty-one columns and twenty-one placeholders; bind fills indexes 1 to 21 in exactly
        // this order, so a new column needs a placeholder and a bind at the same position.
        return "INSERT INTO `track_table` (`id`,`added`,`artist`,`color`,`composers`,`cover`,`deleted`,`description`,`duration`,`isrc`,`label`,`liked`,`lyricists`,`premium`,`publisher`,`title`,`weight`,`streamUrl`,`isDisabled`,`ad`,`downloadAttachedToPlaylistId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Track track) {
        bindText(statement, 1, track.trackId);
        statement.bindLong(2, track.addedAt);
        bindText(statement, 3, track.artist);
        bindText(statement, 4, track.color);
        // composers and lyricists are bound with bindString directly, without the null check that
        // bindText gives the other text fields.
        statement.bindString(5, StringListConverter.fromList(track.composers));
        bindText(statement, 6, track.cover);
        statement.bindLong(7, track.deletedAt);
        bindText(statement, 8, track.description);
        statement.bindLong(9, track.duration);
        bindText(statement, 10, track.isrc);
        bindText(statement, 11, track.label);
        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong(12, track.liked ? 1 : 0);
        statement.bindString(13, StringListConverter.fromList(track.lyricists));
        statement.bindLong(14, track.premium ? 1 : 0);
        bindText(statement, 15, track.publisher);
        bindText(statement, 16, track.title);
        statement.bindLong(17, track.weight);
        bindText(statement, 18, track.streamUrl);
        statement.bindLong(19, track.isDisabled ? 1 : 0);
        // A null ad becomes SQL NULL; otherwise Gson writes it as JSON using the type from
        // TrackAdConverter$fromStringList$type$1.
        bindText(statement, 20, track.ad == null ? null : new Gson().toJson(track.ad, new TrackAdConverter$fromStringList$type$1().getType()));
        bindText(statement, 21, track.downloadAttachedToPlaylistId);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Acquiring takes the shared statement; g must follow once the rows are bound, so that later
     * acquires can reuse it.
     */
    public n4.h_2 c() {
        return new n4.h_2(acquire());
    }

    /**
     * bind sets all 21 indexes, so one acquired statement can be rebound for each track in turn.
     */
    public void h(n4.h_2 statement, Track track) {
        bind(statement.statement, track);
    }

    public void g(n4.h_2 statement) {
        release(statement.statement);
    }
}
