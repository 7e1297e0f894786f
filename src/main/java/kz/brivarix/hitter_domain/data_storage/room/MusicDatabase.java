package kz.brivarix.hitter_domain.data_storage.room;

import app.billing.BillingUtils;

import dbruntime.BaseDatabase;

import app.storage.NetworkModule;

public abstract class MusicDatabase extends BaseDatabase {
    /**
     * Volatile, so a singleton set on one thread is visible to others.
     */
    public static volatile MusicDatabase INSTANCE;
    public static final BillingUtils Companion = new BillingUtils();

    /**
     * Implemented by MusicDatabase_Impl with a lazily created instance.
     */
    public abstract NetworkModule trackDao();
}
