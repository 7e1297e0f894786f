/*
 * Bundles several unrelated behaviours in one class, chosen by `kind` and by which constructor
 * ran, with two untyped slots whose meaning changes per behaviour. The media-source and DRM
 * callbacks map a child period into parent coordinates through resolveSession and post a task to
 * the SourceList's event handler. serialize encodes event entries with the kind-6 streams, the
 * EditText methods use the kind-1 emoji helper, and kind 3 acts as a value pair for equals,
 * hashCode and toString. Each method casts primary and secondary to the type it needs, so calling
 * one that does not match the constructor throws ClassCastException.
 */
package app.dispatch;

import actions.PendingAction;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import availability.ServiceAvailability;

import client.TaskSource;

import collections.ReferenceVector;

import data.Repository;

import drm.DrmEventListener;

import emoji.EmojiTextHelper;

import events.IndexedTask;

import handlers.TaskCallback;

import identity.IdClient;
import identity.IdStore;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import media.LoadData;
import media.LoadInfo;
import media.PeriodId;
import media.SourceEventListener;

import metadata.EventEntry;

import playlist.ConcatenatedTimeline;
import playlist.DrmEventTask;
import playlist.LoadDataTask;
import playlist.LoadErrorTask;
import playlist.LoadEventTask;
import playlist.SourceHolder;
import playlist.SourceList;

import prefs.Settings;

import reflect.Allocator;
import reflect.InstanceFactory;

import res.Styleables;

import tasks.ContinuationListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskExecutor;
import tasks.TaskExecutorHolder;

import text.EmojiSupport;

import threading.LooperEventHandler;

import util.ValuePair;

public final class ResponseRouter implements SourceEventListener, DrmEventListener, TaskSource, TaskContinuation, InstanceFactory {
    // Selects which of the bundled behaviours this instance has.
    public final int kind;
    /**
     * Meaning depends on the constructor: for example the EditText for kind 1, the
     * ByteArrayOutputStream for kind 6, or the IdClient for kind 8.
     */
    public Object primary;
    public Object secondary;
    
    // Constructors

    public ResponseRouter(String text) {
        // No map is stored here, so getMap returns null for instances built this way.
        this.kind = 9;
        this.primary = text;
    }

    public ResponseRouter(Settings settings, Resources resources) {
        this.kind = 0;
        this.primary = settings;
        this.secondary = resources;
    }

    public ResponseRouter(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        // The helper wraps the same EditText; applyAttributes, wrapInputConnection and
        // wrapKeyListener all read it from secondary.
        secondary = new EmojiTextHelper(editText);
    }

    /**
     * Kinds 3 and 4 leave both slots null, kind 7 gets a HashMap and an ArrayList, kind 6 gets the
     * byte-stream pair, and any other value gets a 16-slot ReferenceVector with a ReferenceQueue.
     */
    public ResponseRouter(int type) {
        this.kind = type;
        if (this.kind != 3) {
            if (this.kind == 4) {
                return;
            }
            if (this.kind != 6) {
                if (this.kind == 7) {
                    primary = new HashMap<>();
                    secondary = new ArrayList<>();
                } else {
                    primary = new ReferenceVector(new Reference[16]);
                    secondary = new ReferenceQueue<>();
                }
            } else {
                primary = new ByteArrayOutputStream(512);
                // The DataOutputStream writes into the same buffer held in primary, so serialize
                // can reset that buffer and read back exactly what it wrote.
                secondary = new DataOutputStream((ByteArrayOutputStream) primary);
            }
        }
    }

    public ResponseRouter(Context context) {
        this.kind = 8;
        ServiceAvailability availability = ServiceAvailability.INSTANCE;
        primary = new IdClient(context, availability);
        // Locking on IdStore.class means concurrent constructors create only one shared IdStore;
        // it is built from the application context, not the passed one.
        synchronized (IdStore.class) {
            if (IdStore.instance == null) {
                IdStore.instance = new IdStore(context.getApplicationContext());
            }
            secondary = IdStore.instance;
        }
    }

    public ResponseRouter(String clazz, HashMap map) {
        this.kind = 9;
        this.primary = clazz;
        this.secondary = map;
    }

    /**
     * The argument order is crossed: the first argument goes to secondary and the third to
     * primary. The event callbacks need a SourceHolder in primary and a SourceList in secondary.
     */
    public ResponseRouter(Object y, int i, Object z) {
        this.kind = i;
        secondary = y;
        primary = z;
    }

    /**
     * Every source and DRM callback follows the same pattern: resolve the parent pair, drop the
     * event when it is null, otherwise post a task holding this and the pair to the SourceList's
     * LooperEventHandler. The trailing int in each task selects the event it reports.
     */
    @Override public final void onLoadError(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean b) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new LoadErrorTask(this, resolvedSession, loadInfo, loadData, error, b, 0));
        }
    }

    /**
     * DrmEventTask codes as used here: 0 keys loaded, 1 keys restored, 2 keys removed, 3 session
     * released.
     */
    @Override public final void onDrmKeysLoaded(int i, PeriodId periodId) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new DrmEventTask(this, resolvedSession, 0));
        }
    }

    /**
     * LoadEventTask codes as used here: 0 started, 1 completed, 2 canceled.
     */
    @Override public final void onLoadCanceled(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new LoadEventTask(this, resolvedSession, loadInfo, loadData, 2));
        }
    }

    @Override public final void onDrmError(int i, PeriodId periodId, Exception exception) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new androidx.emoji2.text.n_2(this, resolvedSession, exception, 2));
        }
    }

    @Override public final void onLoadCompleted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new LoadEventTask(this, resolvedSession, loadInfo, loadData, 1));
        }
    }

    @Override public final void onDrmSessionReleased(int i, PeriodId periodId) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new DrmEventTask(this, resolvedSession, 3));
        }
    }

    @Override public final void onDrmKeysRemoved(int i, PeriodId periodId) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new DrmEventTask(this, resolvedSession, 2));
        }
    }

    /**
     * LoadDataTask codes as used here: 1 format changed, 0 upstream discarded.
     */
    @Override public final void onFormatChanged(int i, PeriodId periodId, LoadData loadData) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new LoadDataTask(this, resolvedSession, loadData, 1));
        }
    }

    @Override public final void onUpstreamDiscarded(int i, PeriodId periodId, LoadData loadData) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new LoadDataTask(this, resolvedSession, loadData, 0));
        }
    }

    @Override public final void onDrmKeysRestored(int i, PeriodId periodId) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new DrmEventTask(this, resolvedSession, 1));
        }
    }

    /**
     * The acquisition state is forwarded inside the IndexedTask along with the resolved pair.
     */
    @Override public final void onDrmSessionAcquired(int i, PeriodId mediaPeriodId, int state) {
        Pair resolvedSession = resolveSession(i, mediaPeriodId);
        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new IndexedTask(this, resolvedSession, state, 2));
        }
    }

    @Override public final void onLoadStarted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair resolvedSession = resolveSession(i, periodId);

        if (resolvedSession != null) {
            ((LooperEventHandler) ((SourceList) secondary).eventHandler).post(new LoadEventTask(this, resolvedSession, loadInfo, loadData, 0));
        }
    }

    /**
     * Requires kind 6. The buffer is reset first so the result holds only this entry. Layout:
     * scheme bytes, a 0 byte, id bytes, a 0 byte, duration and sequence as 8-byte big-endian
     * longs, then the payload. writeBytes keeps only the low byte of each char. Example: scheme
     * "ab" with a null id gives 'a','b',0,0 followed by 16 bytes of longs, so 20 bytes plus the
     * payload length.
     */
    public final byte[] serialize(EventEntry message) {
        ((ByteArrayOutputStream) this.primary).reset();

        try {
            ((DataOutputStream) secondary).writeBytes(message.scheme);
            ((DataOutputStream) secondary).writeByte(0);
            String id = message.id;

            // A null id becomes empty, so its terminator still follows and the fixed fields keep
            // their positions.
            if (id == null) {
                id = "";
            }

            ((DataOutputStream) secondary).writeBytes(id);
            ((DataOutputStream) secondary).writeByte(0);
            ((DataOutputStream) secondary).writeLong(message.duration);
            ((DataOutputStream) secondary).writeLong(message.sequence);
            ((DataOutputStream) secondary).write(message.payload);
            ((DataOutputStream) secondary).flush();

            return ((ByteArrayOutputStream) primary).toByteArray();
        } catch (IOException e) {
            // The stream is in memory, and any IOException is rethrown unchecked so callers need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    // Returns the window index shifted by the holder's offset together with the period id keyed by the
    // holder's uid, or null when the given period is not among the holder's active periods.
    public final Pair resolveSession(int windowIndex, PeriodId periodId) {
        // Matches only on windowSequenceNumber, scanning linearly. The child period uid is
        // replaced by the pair (holder uid, child uid), which keeps ids from different holders
        // apart. A null periodId is not an error and still yields a pair with a null id. Example:
        // windowIndex 2 with firstWindowIndex 5 gives 7.
        PeriodId childPeriodId = null;
        if (periodId != null) {
            SourceHolder holder = (SourceHolder) this.primary;
            int index = 0;
            while (true) {
                if (index < holder.activePeriodIds.size()) {
                    if (((PeriodId) holder.activePeriodIds.get(index)).windowSequenceNumber != periodId.windowSequenceNumber) {
                        index++;
                        continue;
                    }
                    Object uid = holder.uid;
                    int timelineMarker = ConcatenatedTimeline.marker;
                    childPeriodId = periodId.withPeriodUid(Pair.create(uid, periodId.periodUid));
                } else {
                    childPeriodId = null;
                }
                if (childPeriodId == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(windowIndex + ((SourceHolder) this.primary).firstWindowIndex, childPeriodId);
    }

    /**
     * Requires kind 1. It reads index 14 of the TEXT_VIEW styleable and defaults to enabled when
     * the attribute is absent.
     */
    public final void applyAttributes(AttributeSet attributeSet, int i) {
        Context context = ((EditText) this.primary).getContext();
        int[] attrs = Styleables.TEXT_VIEW;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, i, 0);
        boolean enabled = true;

        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading the
            // attribute throws.
            obtainStyledAttributes.recycle();
        }

        ((EmojiSupport) ((EmojiTextHelper) secondary).impl).setEnabled(enabled);
    }

    @Override
    public final boolean equals(Object o) {
        int i = this.kind;

        // Only kind 3 compares by value, and it compares against a ValuePair; every other kind
        // keeps identity equality.
        if (i != 3) {
            return super.equals(o);
        }

        boolean result = false;

        if (o instanceof ValuePair) {
            ValuePair other = (ValuePair) o;
            // Components are compared null-safely: two null firsts count as equal, and otherwise
            // equals is called on the other object's component.
            if (other.first == this.primary || (other.first != null && other.first.equals(this.primary))) {
                if (other.second == this.secondary || (other.second != null && other.second.equals(this.secondary))) {
                    result = true;
                }
            }
        }

        return result;
    }

    public final String getText() {
        return (String) this.primary;
    }

    public final Map getMap() {
        return (Map) this.secondary;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kind;

        if (hashCode != 3) {
            return super.hashCode();
        }

        Object first = this.primary;
        int firstHash = first == null ? 0 : first.hashCode();
        Object second = this.secondary;

        // XORs the two component hashes, counting null as 0, so two null slots hash to 0.
        return firstHash ^ (second != null ? second.hashCode() : 0);
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiTextHelper helper = (EmojiTextHelper) secondary;
        InputConnection inputConnection2;

        // A null connection yields null without touching the helper; getClass only forces a null
        // check on the helper.
        if (inputConnection == null) {
            helper.getClass();

            inputConnection2 = null;
        } else {
            inputConnection2 = ((EmojiSupport) helper.impl).wrapInputConnection(inputConnection, editorInfo);
        }

        return inputConnection2;
    }

    /**
     * A NumberKeyListener is returned unwrapped; every other listener is wrapped by the emoji
     * support.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiSupport) ((EmojiTextHelper) this.secondary).impl).wrapKeyListener(keyListener) : keyListener;
    }

    @Override
    public final String toString() {
        int i = this.kind;

        if (i != 3) {
            return super.toString();
        }

        // For example, primary "a" and secondary "b" give "Pair{a b}".
        return "Pair{" + this.primary + " " + this.secondary + "}";
    }

    /**
     * Takes a task from the TaskSource in primary. It attaches a ContinuationListener that runs a
     * TaskCallback bound to this on the default executor and completes a fresh PendingTask.
     * notifyListeners is called right after the listener is added, and the fresh task is returned
     * as the chained result.
     */
    @Override
    public final PendingTask fetch() {
        PendingTask sourceTask = ((TaskSource) this.primary).fetch();
        TaskCallback callback = new TaskCallback(12, this);

        sourceTask.getClass();

        TaskExecutor task = TaskExecutorHolder.DEFAULT;
        PendingTask taskCompletionListener = new PendingTask();
        sourceTask.listeners.add(new ContinuationListener(task, callback, taskCompletionListener, 1));
        sourceTask.notifyListeners();

        return taskCompletionListener;
    }

    /**
     * The incoming value must be a Boolean. It is wrapped in a PendingAction with code 3 and
     * scheduled on the worker of the Repository in secondary.
     */
    @Override
    public final PendingTask then(Object value) {
        return ((Repository) this.secondary).worker.schedule(new PendingAction(this, 3, (Boolean) value));
    }

    /**
     * primary must hold a Class. Any failure from the allocator is rethrown unchecked, with a
     * message naming the class.
     */
    @Override
    public final Object create() {
        Class clazz = (Class) primary;

        try {
            return Allocator.INSTANCE.newInstance(clazz);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + clazz
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e);
        }
    }
}
