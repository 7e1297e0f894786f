/*
 * Reads every row of track_table through Room's coroutine helper. The outcome is wrapped as a
 * SuccessState, or, for any thrown failure, as an ExceptionState built by ThrowableMapper.
 */
package app.core

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.storage.NetworkModule
import app.storage.TrackDatabase
import app.storage.TrackQueryCallable
import app.viewstate.ExceptionState
import app.viewstate.SuccessState
import kz.brivarix.hitter_domain.ThrowableMapper

class TrackRepository(
    private val dao: NetworkModule
) {

    suspend fun loadTracks() = try {
        val trackDatabase = dao as TrackDatabase
        val cancellationSignal = CancellationSignal()
        val msgTag = 0
        // The second argument is the bind-argument count, which is 0 because the query has no
        // placeholders.
        val acquire = RoomSQLiteQuery.acquire("SELECT * from track_table", 0)
        val callable = TrackQueryCallable(trackDatabase, acquire, msgTag)
        // false runs the query outside a transaction, and the CancellationSignal lets Room cancel
        // the query if the coroutine is cancelled.
        val queryInTransaction = CoroutinesRoom.execute(trackDatabase.db, false, cancellationSignal, callable)
        SuccessState(queryInTransaction)
    } catch (exc: Throwable) {
        exc.printStackTrace()
        ExceptionState(ThrowableMapper.toHitterException(exc))
    }
}
