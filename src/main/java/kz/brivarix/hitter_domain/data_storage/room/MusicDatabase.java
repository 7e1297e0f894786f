/*
 * Abstract Room database whose single DAO accessor, trackDao, returns a NetworkModule;
 * MusicDatabase_Impl implements it.
 */
package kz.brivarix.hitter_domain.data_storage.room;


import androidx.room.RoomDatabase;

import app.storage.NetworkModule;

public abstract class MusicDatabase extends RoomDatabase {
    public static volatile MusicDatabase INSTANCE;
    public static final Object Companion = new Object();

    public abstract NetworkModule trackDao();
}
