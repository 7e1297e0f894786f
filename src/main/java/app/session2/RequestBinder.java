/*
 * Holds two untyped slots, handle and payload, whose meaning depends on which constructor filled
 * them. Each method casts the slots to the types it needs, so a method only works on an instance
 * built for it. Uses include registering a named entry on a Builder created from handle, throwing
 * a JsonIOException with a stored message, posting decoder counters to a handler, and launching an
 * Intent with options.
 */
package app.session2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import app.chart.CacheStore;
import app.compose.ComposeKeys;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import app.defaults.Defaults;
import app.factory.Observer;
import app.launch.Launcher;
import app.media.TaskDelegate;
import app.playback.PostTask;
import app.scope.Builder;
import app.state.StateHolder;

import com.google.android.gms.internal.measurement.u_2;
import com.google.gson.JsonIOException;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBinder implements u_2, Observer {
    public Object handle;
    public Object payload;

    /**
     * The first argument goes to payload and the second to handle, the reverse of the other
     * two-argument constructors.
     */
    public RequestBinder(Object obj, Object obj2) {
        this.payload = obj;
        this.handle = obj2;
    }

    public RequestBinder(Object obj, String str) {
        this.handle = obj;
        this.payload = str;
    }

    public RequestBinder(Handler handler, TaskDelegate taskDelegate) {
        this.handle = handler;
        this.payload = taskDelegate;
    }

    public RequestBinder() {
    }

    /**
     * Presets the slots by code: 10 gives two fresh AtomicIntegers, 4 and 7 leave both slots null,
     * and any other value gives a ComposeKeys handle with a StateHolder payload.
     */
    public RequestBinder(final int i) {
        if (i != 4) {
            if (i != 7) {
                if (i != 10) {
                    this.handle = new ComposeKeys();
                    this.payload = new StateHolder();
                    return;
                } else {
                    this.handle = new AtomicInteger();
                    this.payload = new AtomicInteger();
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final Builder a(final com.google.android.gms.internal.measurement.n_2 registration) {
        final Builder create = ((Builder) this.handle).create();
        final String str = (String) this.payload;
        create.register(str, registration);
        ((Map) create.entries).put(str, true);
        return create;
    }

    @Override
    public final Object create() {
        final String str = (String) this.handle;
        JsonIOException ex = new JsonIOException(str);
        throw ex;
    }

    public final void postToHandler(final DecoderCounters counters) {
        // take the counters' lock before handing them over to the handler
        synchronized (counters) {
        }
        // With a null handler the counters are dropped and nothing is posted.
        Handler handler = (Handler) this.handle;
        if (handler != null) {
            handler.post(new PostTask(this, counters, 0));
        }
    }

    public RequestBinder(final CacheStore cacheStore, final Resources resources) {
        this.handle = cacheStore;
        this.payload = resources;
    }

    /**
     * setData changes the stored Intent itself, so later launches from this instance carry this
     * URI until it is replaced.
     */
    public void launchWithUri(final Context context, final Uri uri) {
        ((Intent) this.handle).setData(uri);
        final Intent intent = (Intent) this.handle;
        final Bundle options = (Bundle) this.payload;
        final Object defaults = Defaults.instance;
        Launcher.start(context, intent, options);
    }
}
