/*
 * Bundles several unrelated adapters behind one class: each constructor stores a target object and
 * a fixed kind, and the instance methods cast target to the type they serve, such as ContentInfo,
 * l_2, View, a Context provider, a result sink, StreamSource, ServiceRegistry, a reflective Type,
 * a listener list or a content-resolver reader. Only the methods matching the stored target work
 * on a given instance. Among the methods only toString reads kind, where 5 marks a ContentInfo
 * target.
 */
package app.flow.collect2;

import analyticsevents.AnalyticsLogger;

import analyticsrules.AnalyticsRestrictions;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.l_2;
import androidx.appcompat.widget.x1_2;
import androidx.compose.ui.platform.AndroidComposeView;

import app.database.ContentWrapper;
import app.database.MenuCallback;
import app.database.MenuNode;

import app.services.ServiceRegistry;

import billing.BillingQueryResult;
import billing.BillingResult;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.gson.JsonIOException;

import contentinfo.ContentInfoSource;

import coroutines.ResultSink;
import coroutines.ResultSinkImpl;

import events.Listener;

import factories.ObjectFactory;

import helpers.TimeSync;
import helpers.TimeSyncCallback;

import inject.ValueProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.ListenerEntry;

import providers.InstanceProvider;

import smallmaps.CompactMap;

import store.FeatureFlags;

import streaming.StreamSource;

public class WrapperHandle implements x1_2, MenuCallback, ContentInfoSource, InstanceProvider, TimeSyncCallback, AnalyticsLogger, ObjectFactory {

    public final int kind;
    public Object target;

    public WrapperHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 over a platform ContentInfo; a null argument throws NullPointerException at
     * getClass(), and the four accessors below read straight from it.
     */
    public WrapperHandle(ContentInfo obj) {
        this.kind = 5;
        obj.getClass();
        target = obj;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Code 15 gets a LinkedHashSet target; every other code gets a CopyOnWriteArrayList, the list
     * unregister iterates.
     */
    public WrapperHandle(int kind) {
        this.kind = kind;
        if (kind != 15) {
            target = new CopyOnWriteArrayList();
        } else {
            target = new LinkedHashSet();
        }
    }

    public WrapperHandle(FeatureFlags flags) {
        this.kind = 0;
        target = flags;
    }

    public WrapperHandle(AndroidComposeView callback) {
        this.kind = 4;
        target = callback;
    }

    /**
     * When the closing item is a ContentWrapper its root is closed first with false, then the
     * event is passed to the target's callback e if one is set.
     */
    @Override
    public final void onClose(MenuNode item, boolean urgent) {
        if (item instanceof ContentWrapper) {
            item.getRoot().close(false);
        }
        MenuCallback next = ((l_2) target).e;
        if (next != null) {
            next.onClose(item, urgent);
        }
    }

    /**
     * Returns false without forwarding when item is already the target's c; otherwise item must be
     * a ContentWrapper whose item field is non-null, and the result comes from the target's
     * callback e, or false when that is null.
     */
    @Override
    public final boolean onOpen(MenuNode item) {
        boolean opened = false;
        l_2 list = (l_2) target;
        MenuNode oldCurrent = list.c;
        if (item == oldCurrent) {
            return false;
        }
        ContentWrapper contentWrapper = (ContentWrapper) item;
        contentWrapper.item.getClass();
        list.getClass();

        MenuCallback next = ((l_2) target).e;
        if (next != null) {
            opened = next.onOpen(item);
        }
        return opened;
    }

    /**
     * A null target makes this a no-op; otherwise the soft keyboard is hidden through
     * InputMethodManager using the view's window token.
     */
    public void hideKeyboard() {
        View view = (View) target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An editor view, or any view in edit mode, requests focus itself and is kept; otherwise the
     * root's focused view is used, falling back to the root's android.R.id.content view. The b_2
     * runnable is posted only when that chosen view has window focus.
     */
    public void requestViewFocus() {
        View view = (View) target;
        if (view == null) return;
        View findView = view;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            findView = view.getRootView().findFocus();
        } else {
            view.requestFocus();
        }
        View fallback = findView != null ? findView : ((View) target).getRootView().findViewById(android.R.id.content);
        if (fallback != null && fallback.hasWindowFocus()) {
            fallback.post(new androidx.activity.b_2(7, fallback));
        }
    }

    /**
     * Returns the package name of the Context supplied by the ValueProvider target, refusing a
     * null name with NullPointerException.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((ValueProvider) target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Completes the target sink with the billing result and item list packed together in one
     * BillingQueryResult.
     */
    public final void dispatchBillingResult(BillingResult billingResult, ArrayList items) {
        BillingQueryResult result = new BillingQueryResult(billingResult, items);
        ResultSink sink = (ResultSink) target;
        ((ResultSinkImpl) sink).complete(result);
    }


    /**
     * Copies the TimeSync offset into the StreamSource target and refreshes it; the lock makes
     * initialized and offsetMs read together, and before initialisation the source gets
     * -9223372036854775807, which is Long.MIN_VALUE + 1.
     */
    public final void refreshTimestamp() {
        StreamSource source = (StreamSource) target;

        long offset;
        synchronized (TimeSync.LOCK) {
            if (TimeSync.initialized) {
                offset = TimeSync.offsetMs;
            } else {
                offset = -9223372036854775807L;
            }
        }
        int typeCode = StreamSource.TYPE_CODE;
        source.clockOffsetMs = offset;
        source.refresh(true);
    }

    /**
     * Forwards the bundle as event _ae with origin clx only when neither that origin nor that
     * event is restricted and the bundle holds none of the restricted parameter keys; otherwise it
     * is dropped without error. The _r entry is written into the caller's own bundle.
     */
    @Override
    public final void log(Bundle bundle) {
        ServiceRegistry registry = (ServiceRegistry) target;
        registry.getClass();

        if (!AnalyticsRestrictions.restrictedOrigins.contains("clx")) {
            boolean allowed = true;
            if (!AnalyticsRestrictions.restrictedEvents.contains("_ae")) {
                k4 list = AnalyticsRestrictions.restrictedParams;
                int listLen = list.d;
                int i = 0;
                while (true) {
                    if (i >= listLen) break;
                    String key = (String) list.get(i);
                    boolean contains = bundle.containsKey(key);
                    if (contains) {
                        allowed = false;
                        break;
                    }
                    i++;
                }
            } else {
                allowed = false;
            }
            if (allowed) {
                bundle.putLong("_r", 1L);
                e1_2 client = (e1_2) registry.context.a;
                client.getClass();
                client.b(new y0_2(client, "clx", "_ae", bundle, true));
            }
        }
    }

    /**
     * Creates an empty EnumSet for a parameterized target type whose first argument is a class, so
     * EnumSet<Color> gives EnumSet.noneOf(Color.class); a raw type or a non-class argument such as
     * a type variable throws JsonIOException.
     */
    @Override
    public final Object construct() {
        Type fType = (Type) target;
        if (fType instanceof ParameterizedType) {
            ParameterizedType ptType = (ParameterizedType) fType;
            Type[] args = ptType.getActualTypeArguments();
            Type elementType = args[0];
            if (elementType instanceof Class<?>) {
                return EnumSet.noneOf((Class) elementType);
            } else {
                throw new JsonIOException("Invalid EnumSet type: " + target.toString());
            }
        } else {
            throw new JsonIOException("Invalid EnumSet type: " + target.toString());
        }
    }

    /**
     * Marks every entry whose listener is the same object as released and removes it; the
     * CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop does not disturb
     * iteration.
     */
    public final void unregister(final Listener listener) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) target) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) target).remove(entry);
            }
        }
    }

    /**
     * Reads a key/value map from the content resolver, with column 0 as key and column 1 as value;
     * a later row with the same key overwrites an earlier one, and a null cursor or zero rows give
     * an empty map.
     */
    public final Object queryCursorMap() {
        i3_2 reader = (i3_2) target;
        Uri uri = reader.b;
        ContentResolver contentResolver = reader.a;
        Cursor query = contentResolver.query(uri, i3_2.i, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            } else {
                // Up to 256 rows use a CompactMap sized to the row count, larger results a HashMap
                // with load factor 1.0; 3 rows give CompactMap(3) and 300 rows HashMap(300).
                Map hashMap = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
                while (query.moveToNext()) {
                    hashMap.put(query.getString(0), query.getString(1));
                }
                return hashMap;
            }
        } finally {
            // Once the cursor is obtained it is closed on every path, including the zero-row
            // return and any exception while reading.
            query.close();
        }
    }

}
