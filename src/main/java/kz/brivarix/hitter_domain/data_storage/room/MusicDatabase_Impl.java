/*
 * Implements the Room database over one table, track_table. createOpenHelper gives RoomOpenHelper
 * a TrackTableDelegate, which creates, drops, opens and checks that table. It wraps the helper in
 * a FrameworkSQLiteOpenHelper built from the configuration's context and name. trackDao lazily
 * builds one TrackDatabase bound to this instance, and clearAllTables empties the table and
 * compacts the file.
 */
package kz.brivarix.hitter_domain.data_storage.room;

import android.content.Context;

import com.google.android.gms.internal.measurement.g3_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.storage.NetworkModule;
import app.storage.TrackDatabase;

public final class MusicDatabase_Impl extends MusicDatabase {
  public volatile TrackDatabase trackDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are registered and the tracker watches
    // only track_table.
    HashMap map = new HashMap<>(0);
    HashMap map1 = new HashMap<>(0);
    return new InvalidationTracker(this, map, map1, "track_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The same identity hash is passed as both the current and the legacy hash. RoomOpenHelper
    // records it in the database and checks it when opening.
    RoomOpenHelper openCallback = new RoomOpenHelper(config, new TrackTableDelegate(this), TrackTableDelegate.IDENTITY_HASH, TrackTableDelegate.IDENTITY_HASH);
    Context context = config.context;
    String name = config.name;
    return new FrameworkSQLiteOpenHelper(context, name, openCallback, false, false);
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations apply and the spec map is ignored.
    return Arrays.asList(new g3_2[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // The empty list declares that the DAO type NetworkModule needs no type converters.
    HashMap typeConvertersMap = new HashMap<>();
    typeConvertersMap.put(NetworkModule.class, Collections.emptyList());
    return typeConvertersMap;
  }

  @Override
  public final NetworkModule trackDao() {
    // Double-checked locking: the unlocked read of the volatile field serves the common case. The
    // re-check under the lock stops two racing callers from each creating a TrackDatabase.
    if (this.trackDao != null) {
      return this.trackDao;
    }
    synchronized (this) {
      if (this.trackDao == null) {
        this.trackDao = new TrackDatabase(this);
      }
      return this.trackDao;
    }
  }
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `track_table`");
      super.setTransactionSuccessful();
    } finally {
      // Because this runs in finally, the transaction is closed even if the delete throws, and
      // before the maintenance steps below.
      super.endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Creates, opens and checks track_table for RoomOpenHelper (schema version 1). The columns and
   * their NOT NULL flags are those of the Track entity: every column but ad and
   * downloadAttachedToPlaylistId is required, and id is the primary key.
   */
  static final class TrackTableDelegate extends RoomOpenHelper.Delegate {
    static final String IDENTITY_HASH = "track_table:1";

    private final MusicDatabase_Impl database;

    TrackTableDelegate(MusicDatabase_Impl database) {
      super(1);
      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      // IF NOT EXISTS makes a repeated call harmless when the table is already present.
      db.execSQL("CREATE TABLE IF NOT EXISTS `track_table` (`id` TEXT NOT NULL, `added` INTEGER NOT NULL, `artist` TEXT NOT NULL, `color` TEXT NOT NULL, `composers` TEXT NOT NULL, `cover` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isrc` TEXT NOT NULL, `label` TEXT NOT NULL, `liked` INTEGER NOT NULL, `lyricists` TEXT NOT NULL, `premium` INTEGER NOT NULL, `publisher` TEXT NOT NULL, `title` TEXT NOT NULL, `weight` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `ad` TEXT, `downloadAttachedToPlaylistId` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `track_table`");
      // Callbacks hear of the destructive migration only after the table is gone. The null check
      // covers a database with no callback list.
      if (database.mCallbacks != null) {
        for (RoomDatabase.Callback callback : database.mCallbacks) {
          callback.onDestructiveMigration(db);
        }
      }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
      if (database.mCallbacks != null) {
        for (RoomDatabase.Callback callback : database.mCallbacks) {
          callback.onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      // The handle and invalidation tracker are set up before any callback runs, so a callback's
      // onOpen can already query and observe the database.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        for (RoomDatabase.Callback callback : database.mCallbacks) {
          callback.onOpen(db);
        }
      }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap<String, TableInfo.Column> columns = new HashMap<>(21);
      String[][] shape = {
          {"id", "TEXT"}, {"added", "INTEGER"}, {"artist", "TEXT"}, {"color", "TEXT"},
          {"composers", "TEXT"}, {"cover", "TEXT"}, {"deleted", "INTEGER"}, {"description", "TEXT"},
          {"duration", "INTEGER"}, {"isrc", "TEXT"}, {"label", "TEXT"}, {"liked", "INTEGER"},
          {"lyricists", "TEXT"}, {"premium", "INTEGER"}, {"publisher", "TEXT"}, {"title", "TEXT"},
          {"weight", "INTEGER"}, {"streamUrl", "TEXT"}, {"isDisabled", "INTEGER"}, {"ad", "TEXT"},
          {"downloadAttachedToPlaylistId", "TEXT"}};
      for (String[] column : shape) {
        // Worked cases: ad gives notNull false and position 0; id gives true and 1; title gives
        // true and 0. A column added to createAllTables must also be added to shape, or validation
        // fails.
        boolean notNull = !column[0].equals("ad") && !column[0].equals("downloadAttachedToPlaylistId");
        int primaryKeyPosition = column[0].equals("id") ? 1 : 0;
        columns.put(column[0], new TableInfo.Column(column[0], column[1], notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
      }
      TableInfo expected = new TableInfo("track_table", columns, new HashSet<>(0), new HashSet<>(0));
      TableInfo existing = TableInfo.read(db, "track_table");
      // Any difference in column name, type, nullability or key position fails validation, with a
      // message listing both descriptions.
      if (!expected.equals(existing)) {
        return new RoomOpenHelper.ValidationResult(false, "track_table(kz.brivarix.hitter_domain.entities.Track).\n Expected:\n" + expected + "\n Found:\n" + existing);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
