/*
 * Adapts one wrapped object to several unrelated callback interfaces, and each method casts the
 * wrapped field to the type it needs, so a method only works when the instance was built around a
 * matching object. The menu callbacks work on a ToolbarDelegate's panels. The segment queries
 * describe one segment whose URI is the wrapped object. accept sends a one-way binder transaction
 * carrying a Payload, and logEvent and registerEventListener forward to measurement hosts. The
 * three ConstraintSetBuilder getters each delegate to build. Some constructors only store their
 * argument, while others build or configure something first.
 */
package app.session2;

import app.api.ComponentListener;
import app.binder.ParcelUtils;
import app.binder.Proxy;
import app.chart.ApiClient;
import app.connection.Client;
import app.connection.Connection;
import app.connection.Payload;
import app.constraints.ConstraintReference;
import app.constraints.ConstraintSetBuilder;
import app.delegate.ItemHolder;
import app.delegate.ToolbarDelegate;
import app.events.EventListener;
import app.input.Reader;
import app.measurement.DiagnosticLog;
import app.measurement.LoggerHub;
import app.measurement.MeasurementService;
import app.measurement.ResultSink;
import app.menu.EventTask;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.segment.ValueSource;
import app.service.ServiceClient;
import app.service.ServiceProxy;
import app.tasks.Deferred;
import app.tasks.Mapper;
import app.tasks.Result;
import app.text.TextViewHelper;
import app.ui4.ComposeUtilsKt;
import app.uri.SegmentUri;
import app.util.Preconditions;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Optional;

public final class ActionWrapper implements MenuCallback, androidx.appcompat.widget.o_2, ValueSource, ComponentListener, ResultSink, Mapper, Reader {
    /**
     * Each method casts this to a different type, so calling a method that does not match the
     * stored object throws ClassCastException; the SwipeDismissBehavior constructor leaves it
     * null.
     */
    public Object wrapped;

    public ActionWrapper(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public void onMenuClosed(final MenuBuilder menu, final boolean closeAll) {
        final MenuBuilder root = menu.getRoot();
        final boolean isSubMenu = root != menu;
        final ToolbarDelegate delegate = (ToolbarDelegate) this.wrapped;
        final MenuBuilder panelMenu = isSubMenu ? root : menu;
        final ItemHolder[] panels = delegate.panels;
        // A null panels array counts as empty, so no panel matches and nothing is closed.
        final int length = panels != null ? panels.length : 0;
        ItemHolder findMenuPanel = null;
        // find the panel that holds this menu
        for (int i = 0; i < length; ++i) {
            final ItemHolder menuRef = panels[i];
            if (menuRef != null && menuRef.menu == panelMenu) {
                findMenuPanel = menuRef;
                break;
            }
        }
        if (findMenuPanel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(findMenuPanel.featureId, findMenuPanel, root);
                delegate.closePanel(findMenuPanel, true);
            } else {
                delegate.closePanel(findMenuPanel, closeAll);
            }
        }
    }

    @Override
    public boolean onSubMenuOpened(final MenuBuilder menu) {
        if (menu == menu.getRoot() && ((ToolbarDelegate) this.wrapped).hasActionBar) {
            final Window.Callback callback = ((ToolbarDelegate) this.wrapped).getWindowCallback();
            if (callback != null && !((ToolbarDelegate) this.wrapped).destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    public ActionWrapper(final ApiClient wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Together, the segment methods describe exactly one segment: it is numbered 0, starts at time
     * 0, has a count of 1 whatever the inputs, and its duration equals the supplied n2.
     */
    @Override
    public long getTimeUs(final long n) {
        return 0L;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public long getFirstAvailableSegmentNum(final long n, final long n2) {
        return 0L;
    }

    @Override
    public SegmentUri getSegmentUri(final long n) {
        return (SegmentUri) this.wrapped;
    }

    @Override
    public long getSegmentNum(final long n, final long n2) {
        return 0L;
    }

    @Override
    public long getDurationUs(final long n, final long n2) {
        return n2;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(final long n, final long n2) {
        // Returns Long.MIN_VALUE + 1 regardless of the arguments.
        return -9223372036854775807L;
    }

    @Override
    public long getAvailableSegmentCount(final long n, final long n2) {
        return 1L;
    }

    @Override
    public long getSegmentCount(final long n) {
        return 1L;
    }

    @Override
    public Object read(final Object o) {
        return Optional.ofNullable(((Reader) this.wrapped).read(o));
    }

    @Override
    public Deferred map(final Object o) {
        return Preconditions.completed(Boolean.TRUE);
    }

    /**
     * All three getters delegate in the same way to build on the wrapped ConstraintSetBuilder.
     */
    public final ConstraintReference getSettingsPrimary() {
        return ((ConstraintSetBuilder) this.wrapped).build();
    }

    public final ConstraintReference getSettingsSecondary() {
        return ((ConstraintSetBuilder) this.wrapped).build();
    }

    public final ConstraintReference getSettingsTertiary() {
        return ((ConstraintSetBuilder) this.wrapped).build();
    }

    /**
     * Stores a new TextViewHelper around the view, not the view itself; a null view throws
     * NullPointerException before anything is stored.
     */
    public ActionWrapper(final TextView textView) {
        if (textView != null) {
            this.wrapped = new TextViewHelper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    @Override
    public void accept(final Connection connection, final Object o) {
        try {
            final Parcelable payload = (Payload) this.wrapped;
            final Client client = (ServiceClient) connection;
            final Result result = (Result) o;
            final Proxy proxy = (ServiceProxy) client.getService();
            final Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            final int flags = ParcelUtils.flags;
            // An int marker comes before the payload: 0 means null with nothing after it, and 1 is
            // followed by the payload's own serialized fields, so the receiver can tell a missing
            // payload apart from a present one.
            if (payload == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                payload.writeToParcel(obtain, 0);
            }
            try {
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            result.future.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException from transact, is rethrown
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void logEvent(final String s, final Bundle bundle) {
        if (TextUtils.isEmpty(s)) {
            final LoggerHub hub = ((MeasurementService) this.wrapped).logger;
            if (hub != null) {
                final DiagnosticLog database = hub.database;
                LoggerHub.requireComponent(database);
                database.log.error("_err", "AppId not known when logging event");
            }
            return;
        }
        ((MeasurementService) this.wrapped).scheduler().execute(new EventTask(this, s, bundle));
    }

    /**
     * Registers a listener at most once: under the lock on host.e, each stored pair's first
     * element is compared with equals, and a match is rejected with a warning. Otherwise the
     * listener is paired with a new interceptor and stored. The remote registration is tried on
     * the calling thread when host.h is set, and falls back to a q0_2 task passed to host.b when
     * host.h is null or one of the listed exceptions is thrown.
     */
    public void registerEventListener(final EventListener eventListener) {
        final e1_2 host = (e1_2) this.wrapped;
        a1_2 eventInterceptor;
        synchronized (host.e) {
            for (int i = 0; i < host.e.size(); i++) {
                // A listener that is already registered is rejected
                if (eventListener.equals(((Pair) host.e.get(i)).first)) {
                    Log.w(host.a, "OnEventListener already registered.");
                    return;
                }
            }
            eventInterceptor = new a1_2(eventListener);
            // The pair is stored before any remote registration is tried, so even a failed attempt
            // leaves the listener recorded, and a later call with the same listener is rejected.
            host.e.add(new Pair(eventListener, eventInterceptor));
        }
        if (host.h != null) {
            try {
                host.h.registerOnMeasurementEventListener(eventInterceptor);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(host.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        host.b(new q0_2(host, eventInterceptor, 2));
    }

    public ActionWrapper(final ConstraintSetBuilder wrapped) {
        ComposeUtilsKt.checkNotNullParameter2(wrapped, "this$0");
        this.wrapped = wrapped;
    }

    /**
     * Configures the given behavior and leaves wrapped null. getClass only forces a null check,
     * throwing NullPointerException for a null behavior. The clamps keep each value within 0..1:
     * max(0, 0.1) is 0.1 and min(0.1, 1) stays 0.1, and 0.6 likewise stays 0.6.
     */
    public ActionWrapper(final SwipeDismissBehavior swipeDismissBehavior) {
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
