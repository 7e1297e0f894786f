/*
 * A holder whose integer kind decides what payload and extra contain. Each constructor fixes that
 * pairing, and the methods cast the two fields to match it without checking kind. Per-thread
 * entries live in a map held by an AtomicReference in payload, and writes to it are guarded by the
 * lock object in extra. Other methods do the following: route analytics events to one of two
 * listeners, wrap a Source's streams together with a list, print inset bounds, or read a string
 * setting through a ContentResolver backed by a shared static cache. Calling a method on a holder
 * built with a different layout fails at its casts or on a null field.
 */
package app.core;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.k3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import adapter.StreamAdapter;
import app.chart.AppSettings;
import app.ui4.ComposeUtilsKt;
import streams.Stream;
import com.android.billingclient.api.BillingResult;
import sources.Observer;
import sources.Options;
import sources.Source;
import targets.Target;
import runtime.EmptyState;
import runtime.ThreadMap;
import analytics.AnalyticsListener;
import org.koin.core.Koin;
import insets.InsetsValue;
import android.support.v4.media.h_2;

public final class AnalyticsHolder
        implements Source
{
    /**
     * Selects the layout of payload and extra; only toString checks it (for 2), while every other
     * method assumes its layout.
     */
    public final int kind;
    public Object payload;
    public Object extra;

    public AnalyticsHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Sets all three fields directly; observeDefault and observeWith need a Source payload and a
     * List extra built this way.
     */
    public AnalyticsHolder(Object payload, int kind, Object extra) {
        this.kind    = kind;
        this.payload = payload;
        this.extra   = extra;
    }

    /**
     * Kind 2 holds the lower and upper inset bounds, which toString prints as Bounds{lower=...
     * upper=...}.
     */
    public AnalyticsHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind    = 2;
        this.payload = InsetsValue.of(bounds.getLowerBound());
        this.extra   = InsetsValue.of(bounds.getUpperBound());
    }

    /**
     * Kind 4 starts with an empty string and an empty list, and kind 10 leaves both fields null.
     * Every other kind gets an AtomicReference seeded with EmptyState.EMPTY plus a private lock
     * object, the layout that currentEntry and setCurrentEntry expect.
     */
    public AnalyticsHolder(int kind){
        this.kind = kind;
        switch (this.kind) {
            case 4: {
                this.payload = "";
                this.extra   = new ArrayList<>();
                break;
            }
            case 10: {
                break;
            }
            default: {
                this.payload = new AtomicReference<>(EmptyState.EMPTY);
                this.extra   = new Object();
                break;
            }
        }
    }

    /**
     * Kind 11 rejects a null Koin, then pairs it with an empty concurrent map.
     */
    public AnalyticsHolder(Koin koin) {
        this.kind = 11;
        ComposeUtilsKt.checkNotNullParameter(koin, "_koin");
        this.payload = koin;
        this.extra   = new ConcurrentHashMap<>();
    }

    /**
     * Kind 7 is stored in reverse order relative to the parameters: the dialog goes in payload and
     * the media holder in extra.
     */
    public AnalyticsHolder(h_2 mediaHolder, AlertDialog alertDialog){
        this.kind = 7;
        this.extra   = mediaHolder;
        this.payload = alertDialog;
    }

    public AnalyticsHolder(AppSettings appSettings, Resources resource) {
        this.kind = 0;
        this.payload = appSettings;
        this.extra = resource;
    }

    /**
     * Kind 3 also swaps order: the list goes in payload and the billing result in extra.
     */
    public AnalyticsHolder(BillingResult billingResult, ArrayList al){
        this.kind = 3;
        this.payload = al;
        this.extra   = billingResult;

    }
    @Override
    public final String toString() {
        return this.kind != 2 ? super.toString() :
                "Bounds{lower=" + (InsetsValue)this.payload + " upper="
                        + (InsetsValue)this.extra + "}";
    }

    public final Object currentEntry() {
        // Reads the current map without taking the lock; writers change it only while holding
        // extra's monitor. Returns null when the calling thread has no entry, so a stored null and
        // a missing entry look the same.
        final ThreadMap map = ((AtomicReference<ThreadMap>)this.payload).get();
        int index = map.indexOf(Thread.currentThread().getId());
        return index < 0 ? null : map.values[index];
    }

    public final void setCurrentEntry(Object value) {
        long threadId = Thread.currentThread().getId();
        // Holding extra's monitor serializes writers, so two threads adding entries cannot both
        // build a new map from the same snapshot and lose one update.
        synchronized (this.extra) {
            final ThreadMap threadMap = ((AtomicReference<ThreadMap>)this.payload).get();
            int indexOf = threadMap.indexOf(threadId);
            boolean success = indexOf >= 0;
            if (success) {
                threadMap.values[indexOf] = value;
            }
            // Threads without an entry get a new map containing it
            if (!success) {
                ((AtomicReference<ThreadMap>)this.payload).set(threadMap.with(threadId, value));
            }
        }
    }
    public final void reportError() {
        ((Target) ((h_2) this.extra).c).getClass();
        throw null;
    }

    public final void dispatchAnalyticsEvent(int i, Bundle bundle) {
        String format =
                String.format(
                        Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
        // Level 2 is Log.VERBOSE, so the formatted message is only written when that tag is
        // loggable at verbose level.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }

        // Events without a name are dropped after logging; bundle itself must be non-null, or this
        // line throws.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle1 = bundle.getBundle("params");
            if (bundle1 == null) {
                bundle1 = new Bundle();
            }

            AnalyticsListener analyticsListener = null;
            String string2 = bundle1.getString("_o");
            // Example: name "purchase" with params {_o: "clx"} reaches the payload listener as
            // onEvent(params, "purchase"). Any other _o value, including a missing one, goes to
            // the extra listener instead.
            if ("clx".equals(string2)) {
                analyticsListener = ((AnalyticsListener) this.payload);
            } else {
                analyticsListener = ((AnalyticsListener) this.extra);
            }

            if (analyticsListener != null) {
                analyticsListener.onEvent(bundle1, string);
            }
        }
    }

    @Override
    public final Stream observeDefault() {
        // Delegates to the Source in payload and pairs the resulting stream with the list in
        // extra; observeWith does the same, passing the given observer and options through.
        Stream stream0 = ((Source) this.payload).observeDefault();
        return new StreamAdapter(stream0, (List) this.extra);
    }

    @Override
    public final Stream observeWith(
            Observer observer0, Options options0) {
        Stream stream0 = ((Source) this.payload).observeWith(observer0, options0);
        return new StreamAdapter(stream0, (List) this.extra);

    }

    /**
     * Returns the cached value for the key in extra when one is present, even a cached null.
     * Otherwise it queries the content URI with the key as the selection argument, reads column 1
     * of the first row, and caches the result.
     */
    public final Object readGservicesValue(){
        String name = (String) extra;
        k3_2 api = (k3_2)payload;
        final Uri uri = f3_2.a;
        Object obj_evaluar = null;
        ContentResolver contentResolver = ((Context) (Object) api.a).getContentResolver();
        synchronized (f3_2.class) {
            // The first call creates the cache and token and registers a content observer on the
            // URI. Later calls clear every cache map and issue a new token only when the flag in d
            // was set, clearing that flag in the same step.
            if (f3_2.e == null) {
                f3_2.d.set(false);
                f3_2.e = new HashMap(16, 1.0f);
                f3_2.j = new Object();
                contentResolver.registerContentObserver(f3_2.a, true, new e3_2(0));
            }else if (f3_2.d.getAndSet(false)){
                f3_2.e.clear();
                f3_2.f.clear();
                f3_2.g.clear();
                f3_2.h.clear();
                f3_2.i.clear();
                f3_2.j = new Object();
            }
            // Captures the current token so the later write can detect a reset that happened
            // during the unlocked query.
            obj_evaluar = f3_2.j;
            if (f3_2.e.containsKey(name)) {
                return (String)f3_2.e.get(name);
            }
            int length = f3_2.k.length;
        }
        String string = null;
        // The query runs outside the class lock, so a slow provider call does not block other
        // lookups.
        Cursor cursor = contentResolver.query(f3_2.a, null, null, new String[] { name }, null);
        if(cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    string = cursor.getString(1);
                }
                if (string != null && string.equals((Object)null)) {
                    string = null;
                }
                // Only cache the value if no reset happened meanwhile
                synchronized (f3_2.class) {
                    if (obj_evaluar == f3_2.j) {
                        f3_2.e.put(name, (Object)string);
                    }
                    return string;
                }
            }finally {
                cursor.close();
            }
        }
        // A null cursor yields null, and nothing is cached for the key.
        return null;
    }
}
