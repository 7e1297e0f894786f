/*
 * Wraps one target object whose type depends on the constructor used, and each method casts target
 * to the type it needs. The toolbar menu callbacks notify observers when the presenter does not
 * report true. The dispatcher calls forward suspension and flush, and create invokes a stored
 * no-arg Constructor by reflection. The LoggerHub methods store event parameters as a URI-style
 * string with a timestamp, and test whether that timestamp is older than a configured timeout.
 */
package app.session2;

import app.access.NodeHolder;
import app.access.NodeProvider;
import app.api.Dispatcher;
import app.cache.Cache;
import app.connection.Connector;
import app.factory.Observer;
import app.measurement.LoggerHub;
import app.measurement.MeasurementConfig;
import app.measurement.Metrics;
import app.measurement.ServiceHelper;
import app.measurement.SessionTracker;
import app.menu.Interceptor;
import app.menu.MenuBuilder;
import app.playlist.events.ConnectivityMonitor;
import app.pool.Pool;
import app.refs.Holder;
import app.reflect.ConstructorFormatter;
import app.storage.ComposeCache;
import app.util.Preconditions;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.f0_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionBridge implements Interceptor, Connector, Observer {
    /**
     * Calling a method that does not match the constructor used fails the cast with
     * ClassCastException.
     */
    public final Object target;

    public SessionBridge(final Object obj) {
        this.target = obj;
    }

    public SessionBridge(final ConnectivityMonitor eventDispatcher) {
        this.target =  eventDispatcher;
    }

    public SessionBridge(final Holder contextRef) {
        this.target = contextRef;
    }

    @Override
    public void onMenuPrepared(final MenuBuilder menu) {
        final Toolbar toolbar = ((Toolbar)this.target);
        final androidx.appcompat.widget.l_2 presenter = toolbar.a.t;
        if (!(presenter != null && presenter.f())) {
            for (final f0_2 observer : (CopyOnWriteArrayList<f0_2>) toolbar.G.c) {
                observer.a.s();
            }
        }
        toolbar.getClass();
    }

    @Override
    public boolean onItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        ((Toolbar)this.target).getClass();
        return false;
    }

    /**
     * Picks the target by code: 3 gives a new Pool, 5 gives a NodeProvider built with this bridge,
     * and any other value gives an empty ArrayDeque. The provider receives this bridge before
     * target is assigned, so it must not read target while it is being constructed.
     */
    public SessionBridge(final int i) {
        if (i != 3) {
            if (i != 5) {
                this.target = new ArrayDeque<>();
                return;
            }
            this.target = new NodeProvider(this);
            return;
        }
        this.target = new Pool();
    }

    /**
     * Works only on an instance built with code 3; any other target fails the cast.
     */
    public final Pool getPool() {
        return (Pool)this.target;
    }

    @Override
    public final void onSuspended(final int n) {
        ((Dispatcher)this.target).onSuspended(n);
    }

    @Override
    public final void flush() {
        ((Dispatcher)this.target).flush();
    }

    /**
     * Both resolvers return null whatever the index.
     */
    public NodeHolder resolveAlternate(final int n) {
        return null;
    }

    public NodeHolder resolveHolder(final int n) {
        return null;
    }

    public SessionBridge() {
        this.target = (new Cache(5));
    }

    @Override
    public final Object create() {
        final Object constructor = this.target;
        try {
            return ((Constructor)constructor).newInstance();
        }
        catch (InstantiationException cause) {
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorFormatter.format((Constructor)constructor) + "' with no args", (Throwable)cause);
        }
        catch (InvocationTargetException ex) {
            throw new RuntimeException("Failed to invoke constructor '" + ConstructorFormatter.format((Constructor)constructor) + "' with no args", ex.getCause());
        }
        catch (IllegalAccessException cause2) {
            final ComposeCache accessor = ConstructorFormatter.accessor;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", (Throwable)cause2);
        }
    }

    public SessionBridge(final ServiceHelper serviceHelper) {
        Preconditions.checkNotNull(serviceHelper);
        this.target = serviceHelper;
    }


    public boolean onExtraResult(final int n, final int n2, final Bundle bundle) {
        return false;
    }

    /**
     * When measurement is not disabled, turns the bundle into a URI-style string and stores it
     * along with the current time. Example: the bundle {a=1, b=2} with an empty s gives the path
     * auto with query parameters a=1 and b=2, in keySet order. An empty bundle gives null, so
     * nothing is stored and the time stays unchanged. s must not be null when the bundle is
     * non-empty.
     */
    public final void sendEventParams(final Bundle bundle, final String s) {
        final LoggerHub hub = (LoggerHub) this.target;
        final SessionTracker session = hub.session;
        LoggerHub.requireComponent(session);
        session.ensureReady();
        if (!hub.isDisabled()) {
            String build;
            if (bundle.isEmpty()) {
                build = null;
            } else {
                final String s2 = true == s.isEmpty() ? "auto" : s;
                final Uri.Builder builder = new Uri.Builder();
                builder.path(s2);
                for (final String s3 : bundle.keySet()) {
                    // Values are read with getString, so a key whose value is not a String gets
                    // null as its value.
                    builder.appendQueryParameter(s3, bundle.getString(s3));
                }
                build = builder.build().toString();
            }
            if (!TextUtils.isEmpty(build)) {
                final Metrics metrics = hub.metrics;
                LoggerHub.requireInitialized(metrics);
                metrics.sessionId.setValue(build);
                final Metrics metrics2 = hub.metrics;
                LoggerHub.requireInitialized(metrics2);
                // getClass only null-checks the clock; the time itself comes from
                // System.currentTimeMillis.
                hub.clock.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                metrics2.lastEvent.setTime(currentTimeMillis);
            }
        }
    }

    /**
     * A stored time of 0 or less counts as no measurement recorded yet.
     */
    public final boolean hasLastMeasurement() {
        final Metrics metrics = ((LoggerHub) this.target).metrics;
        LoggerHub.requireInitialized(metrics);
        return metrics.lastEvent.getTime() > 0L;
    }

    /**
     * Returns false when nothing has been recorded yet. Otherwise it returns true once more than
     * the configured TIMEOUT has passed since the last recorded time. Example: last time 1000, now
     * 4000, timeout 2000 gives 3000 > 2000, so the measurement is expired; an elapsed time of
     * exactly 2000 is not.
     */
    public final boolean isMeasurementExpired() {
        if (!this.hasLastMeasurement()) {
            return false;
        }
        final LoggerHub hub = (LoggerHub) this.target;
        hub.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final Metrics metrics = hub.metrics;
        LoggerHub.requireInitialized(metrics);
        return currentTimeMillis - metrics.lastEvent.getTime() > hub.config.getLong(null, MeasurementConfig.TIMEOUT);
    }
}
