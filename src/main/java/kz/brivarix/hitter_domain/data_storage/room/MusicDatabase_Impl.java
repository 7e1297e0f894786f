package kz.brivarix.hitter_domain.data_storage.room;

import android.content.Context;

import com.google.android.gms.internal.measurement.g3_2;

import dbruntime.DatabaseConfig;
import dbruntime.OpenHelperCallback;
import dbruntime.SchemaInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.pager.ValueHolder;

import sqlite.SupportOpenHelper;

import sqliteframework.FrameworkOpenHelper;

import app.storage.NetworkModule;
import app.storage.TrackDatabase;

public final class MusicDatabase_Impl extends MusicDatabase {
  public volatile TrackDatabase trackDao;

  @Override
  public final SchemaInfo createInvalidationTracker() {
    HashMap map = new HashMap<>(0);
    HashMap map1 = new HashMap<>(0);
    // Only "track_table" is observed for changes, and both extra maps are empty.
    return new SchemaInfo(this, map, map1, "track_table");
  }

  @Override
  public final SupportOpenHelper createOpenHelper(DatabaseConfig config) {
    OpenHelperCallback openCallback = new OpenHelperCallback(config, new ValueHolder(this));
    Context context = config.context;
    String name = config.name;
    return new FrameworkOpenHelper(context, name, openCallback, false, false);
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty.
    return Arrays.asList(new g3_2[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    HashMap typeConvertersMap = new HashMap<>();
    // NetworkModule is registered but needs no type converters.
    typeConvertersMap.put(NetworkModule.class, Collections.emptyList());
    return typeConvertersMap;
  }

  @Override
  public final NetworkModule trackDao() {
    // This fast path takes no lock. Volatile makes a fully built instance visible once it is set.
    if (this.trackDao != null) {
      return this.trackDao;
    }
    synchronized (this) {
      // The re-check under the lock means two racing threads still create only one TrackDatabase.
      if (this.trackDao == null) {
        this.trackDao = new TrackDatabase(this);
      }
      return this.trackDao;
    }
  }
}
