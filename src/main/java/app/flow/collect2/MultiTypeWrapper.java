/*
 * Bundles many small adapters into one class: each constructor stores a payload object and a kind
 * code, and most instance methods treat the payload as the one type they need, such as a Job
 * array, an EventLogger, a ResponseRouter, a Parcel, an Integer list, a NotificationBuilder or a
 * ValueProvider. A wrapper works only through the methods that match the payload it was built
 * with. The Job methods combine an array of child jobs, the list methods keep a max-heap of ints,
 * and get() assembles a PrioritySchedule from three fixed priority configs.
 */
package app.flow.collect2;

import analyticsevents.AnalyticsEventSink;

import android.app.Notification;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import app.core.TaggedHolder;
import app.dispatch.ResponseRouter;
import app.input.ConfigValueBuilder;

import appset.AppSetIdSource;

import breadcrumbs.BreadcrumbRegistrar;

import collectionutils.CollectionUtils2;

import com.google.android.gms.common.api.ApiException;

import composecheck.RuntimeChecks;

import connection.ConnectionPoolImpl;

import contentinfo.LegacyContentBuilder;
import contentinfo.PlatformContentBuilder;

import crashcore.BreadcrumbReceiver;
import crashcore.CrashController;
import crashcore.CrashCore;
import crashcore.LogWriteTask;

import helpers.DeviceInfo;

import inject.ValueProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kz.brivarix.player_service.media.services.MusicDownloaderService;

import loading.Job;

import measurement.EventLogger;
import measurement.EventReceiver;
import measurement.MeasurementContext;

import notifications.ExpandedTextStyle;
import notifications.NotificationBuilder;

import notifycompat.ForegroundBehaviorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import priority.PriorityLevel;

import providers.InstanceProvider;

import scheduling.PrioritySchedule;
import scheduling.ScheduleConfig;
import scheduling.ScheduleFlag;

import store.ComponentHolder;

import taskqueue.TaskQueueRunner;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskImpl;

import textunit.TextUnitTypes;
import textunit.TextUnitUtil;

import timing.TimeSource;

public class MultiTypeWrapper implements
        InstanceProvider,
        Job,
        TaskContinuation,
        EventReceiver,
        AnalyticsEventSink,
        BreadcrumbRegistrar {
    /**
     * Set by every constructor; among the methods only toString reads it, where 16 means the
     * payload is a Field.
     */
    public int kind;
    /**
     * Holds the object the methods delegate to; registerReceiver replaces it, and no other method
     * reassigns it after construction.
     */
    public Object payload;

    public MultiTypeWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Chooses the payload from the code: 7 gets an empty LinkedHashMap, 17 a ConnectionPoolImpl
     * built with TaskQueueRunner.INSTANCE and minutes, 15 leaves the payload null, and any other
     * code takes a Parcel from Parcel.obtain(), which the write methods then fill.
     */
    public MultiTypeWrapper(int i) {
        kind = i;
        switch (i) {
            case 7:
                payload = new LinkedHashMap();
                break;
            case 15:
                break;
            case 17:
                payload = new ConnectionPoolImpl(TaskQueueRunner.INSTANCE, TimeUnit.MINUTES);
                break;
            default:
                payload = Parcel.obtain();
                break;
        }
    }

    public MultiTypeWrapper() {
        // Builds a kind 3 wrapper over a new empty ArrayList, the list used by pushHeapValue and
        // popMax.
        this(new ArrayList());
    }

    public MultiTypeWrapper(List<?> list) {
        kind = 3;
        payload = list;
    }

    public MultiTypeWrapper(TimeUnit unit) {
        // Routes through the ConnectionPoolImpl constructor, so the result has kind 17; a null
        // unit fails requireNonNull with the message timeUnit before any pool is made.
        this(new ConnectionPoolImpl(TaskQueueRunner.INSTANCE, Objects.requireNonNull(unit, "timeUnit")));
    }

    public MultiTypeWrapper(ComponentHolder holder) {
        kind=0;
        payload = holder;
    }

    /**
     * Serialises an event as a JSON object holding the name and a parameters object with every
     * bundle entry; for name purchase and a bundle {qty=2} the result carries name purchase and
     * parameters {qty:2}. onAnalyticsEvent uses it to build breadcrumb text.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramJson = new JSONObject();
        for (String key : bundle.keySet()) {
            // Values go in as returned by Bundle.get, so JSONObject.put decides how each is
            // stored; a value it rejects makes put throw JSONException, which propagates to the
            // caller.
            paramJson.put(key, bundle.get(key));
        }
        eventJson.put("name", name);
        eventJson.put("parameters", paramJson);
        return eventJson.toString();
    }

    /**
     * True as soon as any child job in the payload array reports loading; an empty array gives
     * false.
     */
    @Override
    public boolean isLoading() {
        for (Job child : (Job[]) payload) {
            if (child.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the empty-target case is handled: a non-empty target throws IllegalStateException after
     * checking that the logger is present. Otherwise the bundle is logged through the EventLogger
     * as event _err with origin auto, stamped with the current wall-clock time.
     */
    @Override
    public void onEvent(String target, Bundle en) {
        if (!TextUtils.isEmpty(target)) {
            ((EventLogger) payload).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        // The getClass() calls here and above only force a NullPointerException when the logger or
        // the host's clock is missing; their results are unused.
        EventLogger lp = (EventLogger) payload;
        ((MeasurementContext) lp.host).clock.getClass();
        EventLogger lp2 = (EventLogger) payload;
        lp2.logEvent("auto", "_err", en, true, true, System.currentTimeMillis());
    }

    /**
     * Continuation for an app set ID task: a successful or canceled task passes through unchanged,
     * as does a failure whose exception is not an ApiException.
     */
    @Override
    public Object then(Task identifier) {
        ResponseRouter router = (ResponseRouter) payload;

        if (!identifier.e() && !((TaskImpl) identifier).canceled) {
            Exception e = identifier.c();
            if (!(e instanceof ApiException)) {
                return identifier;
            }
            ApiException apiException = (ApiException) e;
            int statusCode = apiException.a.b;
            // Status codes 43001, 43002, 43003 and 17 fall through to a fresh request from the
            // router's secondary source; 43000 and 15 become new failed tasks carrying their own
            // messages, and any other code returns the original task.
            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003) {
                if (statusCode == 43000) {
                    TaskImpl failed = new TaskImpl();
                    failed.setException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    return failed;
                } else if (statusCode == 15) {
                    TaskImpl failed = new TaskImpl();
                    failed.setException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    return failed;
                } else if (statusCode != 17) {
                    return identifier;
                }
            }
            identifier = ((AppSetIdSource) router.secondary).requestInfo();
        }
        return identifier;
    }

    /**
     * Turns an analytics event into a breadcrumb and queues it on the crash controller's worker;
     * it does nothing until registerReceiver has stored a receiver.
     */
    @Override
    public void onAnalyticsEvent(Bundle bundle, String event) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.payload;
        if (receiver == null) {
            return;
        }
        try {
            CrashCore delegate = receiver.core;
            // The breadcrumb text is the prefix $A$: followed by the JSON from buildEventJson.
            String breadcrumb = "$A$:" + buildEventJson(bundle, event);
            delegate.getClass();
            // The time stored is currentTimeMillis minus the core's startTime; a startTime of 1000
            // and a clock reading of 2500 give 1500.
            long elapsed = System.currentTimeMillis() - delegate.startTime;
            CrashController crashlytics = delegate.controller;
            crashlytics.getClass();
            LogWriteTask eventModel = new LogWriteTask(crashlytics, elapsed, breadcrumb);
            crashlytics.worker.submit(eventModel);
        } catch (JSONException ex) {
            // A bundle that cannot be serialised is dropped with a warning instead of being thrown
            // to the caller.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);

        }
    }

    /**
     * Stores the receiver as the payload, replacing whatever was there, so later onAnalyticsEvent
     * calls go to it; the debug line is written only when debug logging is enabled for the tag.
     */
    @Override
    public void registerReceiver(BreadcrumbReceiver receiver) {
        payload=receiver;
        boolean debug = Log.isLoggable("FirebaseCrashlytics", 3);
        if (debug) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Smallest next load position among the children, skipping any that report Long.MIN_VALUE;
     * children at 500, MIN_VALUE and 300 give 300. If no child reports a position, or the only
     * minimum found is Long.MAX_VALUE, the result is Long.MIN_VALUE.
     */
    @Override
    public long getNextLoadPosition() {
        long j = Long.MAX_VALUE;
        for (Job r : (Job[]) payload) {
            long k = r.getNextLoadPosition();
            if (k != Long.MIN_VALUE) {
                j = Math.min(j, k);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    /**
     * Appends one byte to the payload, which must be a Parcel.
     */
    public final void writeByteValue(byte b) {
        ((Parcel) payload).writeByte(b);
    }

    /**
     * Same reduction as getNextLoadPosition but over buffered positions: the minimum of the
     * children that report one, else Long.MIN_VALUE.
     */
    @Override
    public long getBufferedPosition() {
        long j = Long.MAX_VALUE;
        for (Job r : (Job[]) payload) {
            long j2 = r.getBufferedPosition();
            if (j2 != Long.MIN_VALUE) {
                j = Math.min(j, j2);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    /**
     * Float counterpart of writeByteValue, used by writeTimestamp.
     */
    public final void writeFloatValue(float f) {
        ((Parcel) payload).writeFloat(f);
    }

    /**
     * Advances the children in rounds: each round loads every child sitting at the overall minimum
     * next position or already at or before timestamp, and rounds repeat while any child makes
     * progress. It returns whether any round made progress, and returns at once when no child
     * reports a next position. For children at 100 and 400 with timestamp 200, only the first is
     * loaded unless the second later becomes the minimum.
     */
    @Override
    public boolean continueLoading(long timestamp) {
        boolean anyAdvanced = false;
        boolean progress;
        do {
            long minTimestamp = getNextLoadPosition();
            if (minTimestamp == Long.MIN_VALUE) {
                return anyAdvanced;
            }
            progress = false;
            for (Job child : (Job[]) payload) {
                long childTime = child.getNextLoadPosition();
                if (childTime == minTimestamp || (childTime != Long.MIN_VALUE && childTime <= timestamp)) {
                    progress |= child.continueLoading(timestamp);
                }
            }
            anyAdvanced |= progress;
        } while (progress);

        return anyAdvanced;
    }

    /**
     * Inserts into a max-heap stored as a list with its root at index 0; a value equal to the root
     * or to the last element is skipped, while an equal value elsewhere in the list is still
     * added.
     */
    public final void pushHeapValue(int value) {
        if (!((List) payload).isEmpty()) {
            if (((Number) ((List) payload).get(0)).intValue() == value) {
                return;
            }
            if (((Number) ((List) payload).get(((List) payload).size() - 1)).intValue() == value) {
                return;
            }
        }
        int i = ((List) payload).size();
        ((List) payload).add(Integer.valueOf(value));
        // Sift-up shifts smaller parents down into the hole and writes the new value once at the
        // end; inserting 10 into [9, 5, 7] moves 5 to index 3 and 9 to index 1, giving [10, 9, 7,
        // 5].
        while (i > 0) {
            // ((i + 1) >>> 1) - 1 is the parent of i, the same as (i - 1) / 2 for i > 0; for i = 3
            // the parent is 1.
            int parentIndex = ((i + 1) >>> 1) - 1;
            int parentValue = ((Number) ((List) payload).get(parentIndex)).intValue();
            if (value <= parentValue) {
                break;
            }
            ((List) payload).set(i, parentValue);
            i = parentIndex;
        }
        ((List) payload).set(i, value);
    }

    /**
     * Fills the NotificationBuilder payload and builds a notification from it, so each call
     * overwrites the icon, title, text style and progress values left by earlier calls on the same
     * wrapper.
     */
    public final Notification buildNotification(
            MusicDownloaderService serviceHelper,
            int arrowResId,
            String text,
            int actionIndex,
            int progressMax,
            int placeholderIndex,
            boolean keyboardVisible,
            boolean isFixedSize,
            boolean isDefaultTextEntryMethod) {
        ((NotificationBuilder) payload).notification.icon = arrowResId;
        NotificationBuilder q = (NotificationBuilder) payload;
        // An actionIndex of 0 means no title; any other value is looked up as a string resource,
        // so it must be a valid resource id.
        String actionText = actionIndex == 0 ? null : serviceHelper.getResources().getString(actionIndex);
        q.getClass();
        q.contentTitle = NotificationBuilder.trimText(actionText);
        q.contentIntent = null;
        ExpandedTextStyle si = null;
        if (text != null) {
            si = new ExpandedTextStyle();
            si.bigText = NotificationBuilder.trimText(text);
        }
        // The style is replaced only when it differs: a null text clears an existing style, while
        // a non-null text always installs a new ExpandedTextStyle attached to the builder.
        if (q.style != si) {
            q.style = si;
            if (si != null) {
                si.attachTo(q);
            }
        }
        // progressMax and placeholderIndex become the progress maximum and current value, and
        // keyboardVisible selects indeterminate progress.
        q.progressMax = progressMax;
        q.progress = placeholderIndex;
        q.progressIndeterminate = keyboardVisible;
        q.setFlag(2, isFixedSize);
        q.showWhen = isDefaultTextEntryMethod;

        // ForegroundBehaviorHelper is applied only on SDK 31 and above, as reported by
        // DeviceInfo.SDK_INT.
        if (DeviceInfo.SDK_INT >= 31) {
            ForegroundBehaviorHelper.apply(q);
        }
        return q.build();
    }

    /**
     * Forwards the timestamp to every child job in array order.
     */
    @Override
    public void reevaluate(long timestamp) {
        for (Job manager : (Job[]) payload) {
            manager.reevaluate(timestamp);
        }
    }

    /**
     * Encodes a packed value as one type byte and, unless its type matches 0L, a float after it:
     * type 0L writes byte 0 alone, 4294967296L writes byte 1 then the float, and 8589934592L
     * writes byte 2 then the float.
     */
    public final void writeTimestamp(long value) {
        long tv = TextUnitUtil.typeOf(value);
        byte type;
        if (TextUnitTypes.matches(tv, 0L)) {
            type = 0;
        } else if (TextUnitTypes.matches(tv, 4294967296L)) {
            type = 1;
        } else if (TextUnitTypes.matches(tv, 8589934592L)) {
            type = 2;
        } else {
            type = 0;
        }
        writeByteValue(type);
        if (!TextUnitTypes.matches(TextUnitUtil.typeOf(value), 0L)) {
            writeFloatValue(TextUnitUtil.valueOf(value));
        }
    }

    /** Removes every occurrence of the largest value from the heap and returns that value. */
    public final int popMax() {
        // An empty heap is reported through RuntimeChecks.throwError with the message Set is
        // empty.
        if (((List) payload).size() <= 0) {
            RuntimeChecks.throwError("Set is empty");
            throw null;
        }
        // Popping from [10, 9, 7, 5] moves 5 to the root, swaps it with 9, leaves [9, 5, 7] and
        // returns 10.
        int max = ((Number) ((List) payload).get(0)).intValue();
        // Each pass moves the last element to the root, shortens the list and sifts that element
        // down; passes repeat while the new root still equals max, and an emptied list ends the
        // loop.
        while (!((List) payload).isEmpty() && ((Number) ((List) payload).get(0)).intValue() == max) {
            List list = (List) payload;
            list.set(0, CollectionUtils2.last(list));
            list.remove(list.size() - 1);
            int size = list.size();
            // Only indices below size / 2 have a left child; left is 2 * index + 1 and right is 2
            // * index + 2.
            int half = size >>> 1;
            int index = 0;
            while (index < half) {
                int value = ((Number) list.get(index)).intValue();
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) list.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) list.get(right)).intValue();
                    // The right child is chosen only when strictly larger than the left, and a
                    // swap happens only when the chosen child is strictly larger than the moving
                    // value, so equal values stop the sift.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            list.set(index, rightValue);
                            list.set(right, value);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= value) {
                    break;
                }
                list.set(index, leftValue);
                list.set(left, value);
                index = left;
            }
        }
        return max;
    }

    /**
     * Builds a PrioritySchedule from the TimeSource supplied by the ValueProvider payload and one
     * ScheduleConfig per priority: DEFAULT with delta 30000, HIGHEST with delta 1000, and VERY_LOW
     * with delta 86400000 and the DEVICE_IDLE flag, all with maxDelay 86400000.
     */
    @Override
    public Object get() {
        TimeSource clock = (TimeSource) ((ValueProvider) payload).get();
        // The holder's payload serves as a Map from PriorityLevel to ScheduleConfig while the
        // configs are collected.
        TaggedHolder bg = new TaggedHolder(4);

        PriorityLevel background = PriorityLevel.DEFAULT;
        ConfigValueBuilder base = new ConfigValueBuilder(25);
        Set set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        base.flags = set;
        base.delta = 30000L;
        base.maxDelay = 86400000L;
        ScheduleConfig build0 = base.build();
        ((Map) bg.payload).put(background, build0);

        PriorityLevel high = PriorityLevel.HIGHEST;
        ConfigValueBuilder base2 = new ConfigValueBuilder(25);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        base2.flags = emptySet2;
        base2.delta = 1000L;
        base2.maxDelay = 86400000L;
        ScheduleConfig build2 = base2.build();
        ((Map) bg.payload).put(high, build2);

        PriorityLevel very_low = PriorityLevel.VERY_LOW;
        ConfigValueBuilder baseLow = new ConfigValueBuilder(25);
        Set set2 = Collections.emptySet();
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        baseLow.flags = set2;
        baseLow.delta = 86400000L;
        baseLow.maxDelay = 86400000L;
        // VERY_LOW first gets an empty flag set like the others, then has it replaced by an
        // unmodifiable set holding only DEVICE_IDLE.
        ScheduleFlag[] values = {ScheduleFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(values)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        baseLow.flags = unmodifiableSet;
        ScheduleConfig buildLow = baseLow.build();
        ((Map) bg.payload).put(very_low, buildLow);

        bg.state = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every PriorityLevel constant needs an entry: adding a constant without a config above
        // makes this throw IllegalStateException.
        if (((Map) bg.payload).keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map d = (Map) bg.payload;
        // The holder gets a fresh HashMap, detaching it from the map handed to PrioritySchedule.
        bg.payload = new HashMap();

        return new PrioritySchedule((TimeSource) bg.state, d);
    }

    /**
     * Only a kind 16 wrapper prints its Field; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 16:
                return ((Field) payload).toString();
            default:
                return super.toString();
        }

    }

    /**
     * Kind 5: picks PlatformContentBuilder on SDK 31 and above and LegacyContentBuilder below,
     * both given the same clip and source.
     */
    public MultiTypeWrapper(ClipData data, int source) {
        kind = 5;
        if (Build.VERSION.SDK_INT >= 31) {
            payload = new PlatformContentBuilder(data, source);
        } else {
            payload = new LegacyContentBuilder(data, source);
        }
    }

    /**
     * Kind 17, the same kind the TimeUnit constructor and the int constructor with 17 produce.
     */
    public MultiTypeWrapper(ConnectionPoolImpl limiter) {
        kind = 17;
        payload = limiter;
    }

    /**
     * Kind 16; a null field throws NullPointerException here rather than later in toString.
     */
    public MultiTypeWrapper(Field field) {
        kind = 16;
        Objects.requireNonNull(field);
        payload = field;
    }

    /**
     * Kind 11; the builder is given the application context rather than the passed context.
     */
    public MultiTypeWrapper(Context context) {
        kind = 11;
        payload = new NotificationBuilder(context.getApplicationContext(), "hitter");
    }

}
