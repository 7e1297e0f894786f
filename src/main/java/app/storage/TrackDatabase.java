/*
 * Track table access built on Room. count runs its query directly on the calling thread. Every
 * suspend method hands its work to CoroutinesRoom.execute: reads run without a transaction and
 * writes run inside one. The adapters built in the constructor share this database, and the write
 * adapters also get this DAO. Deleting by playlist and deleting the whole table each compile a
 * statement per call and share executeDelete for the transaction and cleanup.
 */
package app.storage;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.List;
import java.util.concurrent.Callable;

import ads.TrackAdConverter;

import app.model.Track;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lists.StringListConverter;

/**
 * The track DAO over MusicDatabase: queries run through TrackQueryCallable (kind 1 counts, kind 2
 * lists), the upsert through TrackWriteCallable, and deletes through TrackWriteAdapter (kind 0)
 * or a statement of their own.
 */
public final class TrackDatabase implements NetworkModule {
    public final RoomDatabase db;
    public final StringListConverter stringListConverter = StringListConverter.INSTANCE;
    public final TrackAdConverter trackAdConverter = TrackAdConverter.INSTANCE;
    public final TrackInsertionAdapter insertionAdapter;
    /** Kind 1: overwrites the row with the track's id. */
    public final TrackWriteAdapter trackAdapter;
    /** Kind 0: deletes the row with the track's id. */
    public final TrackWriteAdapter deletionAdapter;
    public final k3_2 upsertionAdapter;

    public TrackDatabase(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new TrackInsertionAdapter(db);
        this.trackAdapter = new TrackWriteAdapter(this, db, 1);
        this.deletionAdapter = new TrackWriteAdapter(this, db, 0);
        // Built last because it takes insertionAdapter and trackAdapter, which must already exist.
        this.upsertionAdapter = new k3_2(this.insertionAdapter, this.trackAdapter);
    }

    @Override
    public int count(String id) {
        // The query is sized for one argument, and the id binds at index 1 because SQLite
        // parameters count from 1; an id that is not stored gives a count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `track_table` WHERE `id` = ?", 1);
        query.bindString(1, id);
        // Called directly rather than through CoroutinesRoom, so the query blocks the caller's
        // thread; the cast unboxes the count.
        return (Integer) new TrackQueryCallable(this, query, 1).call();
    }

    @Override
    public Object getTracksForPlaylist(String playlistId, Continuation<? super List<Track>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `track_table` WHERE `downloadAttachedToPlaylistId` = ?", 1);
        query.bindString(1, playlistId);
        // false means this read runs without a transaction; the CancellationSignal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), (Callable) new TrackQueryCallable(this, query, 2), continuation);
    }

    @Override
    public Object getNumberOfTracksForPlaylist(String playlistId, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `track_table` WHERE `downloadAttachedToPlaylistId` = ?", 1);
        query.bindString(1, playlistId);
        // Same callable kind as count, but suspending; a playlist with no attached tracks gives 0.
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), (Callable) new TrackQueryCallable(this, query, 1), continuation);
    }

    @Override
    public Object insertTrack(Track track, Continuation<? super Unit> continuation) {
        // true runs the write inside a Room transaction; kind 0 is the same per-track write that
        // insertTracks repeats.
        return CoroutinesRoom.execute(db, true, (Callable) new TrackWriteCallable(this, track, 0), continuation);
    }

    @Override
    public Object insertTracks(List<Track> tracks, Continuation<? super Unit> continuation) {
        // One execute call wraps the whole loop, so all tracks share one transaction: an exception
        // on any track ends it unmarked and none of the batch is kept. An empty list writes
        // nothing.
        return CoroutinesRoom.execute(db, true, () -> {
            for (Track track : tracks) {
                new TrackWriteCallable(this, track, 0).call();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteTrack(Track track, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            // This transaction nests inside the one execute opened; if handle throws,
            // setTransactionSuccessful is skipped and the finally still ends the transaction,
            // rolling the delete back.
            db.beginTransaction();
            try {
                deletionAdapter.handle(track);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteTracksForPlaylist(String playlistId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            SupportSQLiteStatement statement = db.compileStatement("DELETE FROM `track_table` WHERE `downloadAttachedToPlaylistId` = ?");
            statement.bindString(1, playlistId);
            return executeDelete(statement);
        }, continuation);
    }

    @Override
    public Object deleteAllTracks(Continuation<? super Unit> continuation) {
        // No WHERE clause, so every stored track is removed, whatever playlist it is attached to.
        return CoroutinesRoom.execute(db, true, () -> executeDelete(db.compileStatement("DELETE FROM `track_table`")), continuation);
    }

    /**
     * The close sits in its own try so that a failure there is swallowed and endTransaction still
     * runs; when executeUpdateDelete throws, the delete rolls back. The count of deleted rows is
     * dropped.
     */
    private Unit executeDelete(SupportSQLiteStatement statement) {
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
