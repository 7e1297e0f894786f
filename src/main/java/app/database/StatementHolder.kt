package app.database

import android.content.Context
import android.view.MenuItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class StatementHolder {

    @JvmField
    val database: Any

    /**
     * We don't create a SqliteStatement until needed.
     */
    @JvmField
    var statement: Lazy<androidx.sqlite.db.SupportSQLiteStatement>? = null

    /**
     * In-use flag of the shared statement, or the cache of wrapped menu items.
     */
    @JvmField
    var state: Any? = null

    /**
     * SQL of the statement to compile.
     */
    abstract fun getSql(): String

    constructor() {
        this.database = Any()
    }

    constructor(context: Context) {
        this.database = context
    }

    constructor(database: androidx.room.RoomDatabase) {
        this.database = database
        // Only this constructor sets state to an AtomicBoolean and creates the shared statement;
        // acquireStatement and releaseStatement cast to these, so holders built otherwise cannot
        // use them.
        state = AtomicBoolean(false)
        statement = lazy { compileStatement() }
    }

    fun acquireStatement(): androidx.sqlite.db.SupportSQLiteStatement {
        (database as androidx.room.RoomDatabase).assertNotMainThread()
        // The first caller takes the shared statement and marks it in use. Any caller arriving
        // before it is released gets a freshly compiled statement instead.
        return if ((state as AtomicBoolean).compareAndSet(false, true)) {
            statement!!.value
        } else {
            compileStatement()
        }
    }

    /**
     * Compiles a new statement instead of using the shared one.
     */
    fun compileStatement(): androidx.sqlite.db.SupportSQLiteStatement {
        val sql = getSql()
        val db = database as androidx.room.RoomDatabase
        // Access and transaction checks run on every compile, including the lazy one behind the
        // shared statement.
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        return db.openHelper.writableDatabase.compileStatement(sql)
    }

    /**
     * Returns the cached wrapper of a [androidx.core.internal.view.SupportMenuItem], creating it on first use;
     * other items are returned unchanged.
     */
    fun wrapMenuItem(
        menuItem: MenuItem
    ): MenuItem {
        // For holders from the other constructors, state is reused as a lazily created wrapper
        // cache. Each extended item maps to one wrapper, so repeated calls return the same
        // instance.
        if (menuItem is androidx.core.internal.view.SupportMenuItem) {
            if (state == null) {
                state = androidx.collection.SimpleArrayMap<Any, Any?>()
            }
            var wrapper = (state as androidx.collection.SimpleArrayMap<Any, Any?>).getOrDefault(menuItem, null) as MenuItem?
            if (wrapper == null) {
                // Requires database to be a Context, which only the Context constructor supplies.
                wrapper = androidx.appcompat.view.menu.MenuItemWrapperICS(database as Context, menuItem)
                (state as androidx.collection.SimpleArrayMap<Any, Any?>).put(menuItem, wrapper)
            }
            return wrapper
        }
        return menuItem
    }

    fun releaseStatement(statement: androidx.sqlite.db.SupportSQLiteStatement) {
        // Compares by identity, so releasing a separately compiled statement leaves the shared
        // one's in-use flag unchanged.
        if (statement === this.statement!!.value) {
            (state as AtomicBoolean).set(false)
        }
    }

}
