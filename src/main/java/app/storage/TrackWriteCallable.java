/*
 * Wraps one write of a Track in a Room transaction, chosen by kind: 0 inserts and, on a constraint
 * error whose message carries code 1555, hands the track to an update adapter; any other value
 * passes the track to the database's trackAdapter. call runs execute and returns the Unit value,
 * so the callable can go to code that expects a result. An exception escaping either branch skips
 * setTransactionSuccessful, so endTransaction rolls the write back.
 */
package app.storage;

import android.database.sqlite.SQLiteConstraintException;

import com.google.android.gms.internal.measurement.k3_2;

import fd.k_2;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import n4.h_2;

import app.model.Track;

public final class TrackWriteCallable implements Callable {
    public final int kind;
    public final TrackDatabase database;
    public final Track track;

    public TrackWriteCallable(TrackDatabase trackDatabase, Track track, int kind) {
        this.kind = kind;
        this.database = trackDatabase;
        this.track = track;
    }

    public final kotlin.Unit execute() {
        kotlin.Unit unit = k_2.a;
        int kind = this.kind;
        Track track = this.track;
        TrackDatabase trackDatabase = this.database;
        switch (kind) {
            case 0:
                {
                    RoomDatabase __db = trackDatabase.db;
                    __db.beginTransaction();
                    try {
                        k3_2 __insertionAdapterOfTrack = trackDatabase.upsertionAdapter;
                        __insertionAdapterOfTrack.getClass();
                        try {
                            // The statement obtained from c always reaches g in the finally block,
                            // even when binding or execution throws.
                            TrackInsertionAdapter __dao = (TrackInsertionAdapter) __insertionAdapterOfTrack.a;
                            h_2 _stmt = __dao.c();
                            try {
                                __dao.h(_stmt, track);
                                _stmt.g0();
                            } finally {
                                __dao.g(_stmt);
                            }
                        } catch (SQLiteConstraintException e) {
                            String message = e.getMessage();
                            // A constraint error without a message cannot be classified, so it is
                            // rethrown like any other constraint failure.
                            if (message == null) {
                                throw e;
                            }
                            // 1555 is a primary key conflict: the row exists, so it is updated instead
                            if (!kotlin.text.StringsKt.contains(message, "1555", true)) {
                                throw e;
                            }
                            ((androidx.room.EntityDeletionOrUpdateAdapter) __insertionAdapterOfTrack.b).handle(track);
                        }
                        // Reached only when the insert succeeded or the fallback update did not
                        // throw.
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    RoomDatabase __db = trackDatabase.db;
                    __db.beginTransaction();
                    try {
                        trackDatabase.trackAdapter.handle(track);
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                    return unit;
                }
        }
    }

    @Override
    public final java.lang.Object call() {
        int kind = this.kind;
        kotlin.Unit unit = k_2.a;
        // Both branches do the same work, because execute switches on kind itself.
        switch (kind) {
            case 0:
                {
                    execute();
                    return unit;
                }
            default:
                {
                    execute();
                    return unit;
                }
        }
    }
}
