/*
 * Wraps one untyped value and implements several callback and adapter interfaces by casting that
 * value to the type each method needs. A CountDownLatch serves the success, failure and cancel
 * callbacks, and an InputContentInfo serves the content accessors. A MediaPeriodImpl serves
 * bindInput and prepareSlices, a ResultSink serves attachListener, a RuntimeHolder serves
 * logByLevel, and a String serves build. The constructor used decides which methods work, and the
 * others throw ClassCastException at their cast. Only getSize and isRequired ignore the held value
 * and read their argument instead.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import app.analytics.AnalyticsRuntime;
import app.analytics.DatabaseHelper;
import app.analytics.DatabaseLogger;
import app.analytics.RuntimeHolder;
import app.content.ContentPart;
import app.fonts.FontInfo;
import app.fonts.style.FontStyleReader;
import app.input.InputContentSource;
import app.loading.LoadListener;
import app.loading.result.LoadResult;
import app.loading.sink.ResultSink;
import app.media.hls.MediaPeriodImpl;
import app.media.hls.SampleStreamGroup;
import app.media.source.ContinuingLoader;
import app.media.source.LoaderCallback;
import app.media.source.MediaTrackGroup;
import app.media.source.TrackGroupList;
import app.state.ViewState;
import app.storage.NetworkModule;
import app.tasks.listeners.CancelListener;
import app.tasks.listeners.FailureListener;
import app.tasks.listeners.SuccessListener;
import app.ui4.ComposeUtilsKt;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ContentHolder implements
        InputContentSource, FontStyleReader, LoaderCallback,
        LoadListener, SuccessListener, FailureListener, CancelListener {

    /**
     * Only the constructor that set it gives it a type. The no-arg constructor leaves it null, so
     * build throws IllegalStateException and most other methods throw NullPointerException.
     */
    public Object value;

    public ContentHolder() {}

    /**
     * variant is not stored; only value is kept.
     */
    public ContentHolder(Object value, int variant) {
        this.value = value;
    }

    /**
     * The latch starts at 1. The first call to onSuccess, onFailure or onCanceled releases any
     * thread awaiting it, and later calls leave the count at zero.
     */
    public ContentHolder(int unused) {
        this.value = new CountDownLatch(1);
    }

    public ContentHolder(NetworkModule networkModule) {
        this.value = networkModule;
    }

    public ContentHolder(ViewState state) {
        // state is checked for null before it is stored.
        ComposeUtilsKt.checkNotNullParameter2(state, "state");
        this.value = state;
    }

    public ContentHolder(Object inputContentInfo) {
        // The cast happens here, so a value of the wrong type fails at construction instead of in
        // the content accessors.
        InputContentInfo info = (InputContentInfo) inputContentInfo;
        this.value = info;
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public final ClipDescription getDescription2() {
        return ((InputContentInfo)this.value).getDescription();
    }

    @Override
    public final void attachListener(LoadResult listener) {
        ((ResultSink)this.value).deliver(listener);
    }

    @Override
    public final Object unwrap() {
        return (InputContentInfo)value;
    }

    @Override
    public final Uri getContentUri2() {
        return ((InputContentInfo)this.value).getContentUri();
    }

    /**
     * The inputInfo argument is ignored. The held MediaPeriodImpl is passed to its own callback.
     */
    @Override
    public final void bindInput(ContinuingLoader inputInfo) {
        MediaPeriodImpl mediaSource = (MediaPeriodImpl)this.value;
        mediaSource.callback.bindInput(mediaSource);
    }

    /**
     * Reads the weight of the FontInfo passed in, not the held value. isRequired likewise returns
     * that argument's italic flag.
     */
    @Override
    public final int getSize(Object image) {
        return ((FontInfo)image).weight;
    }

    @Override
    public final boolean isRequired(Object image) {
        return ((FontInfo)image).italic;
    }

    @Override
    public final void requestPermission() {
        ((InputContentInfo)this.value).requestPermission();
    }

    @Override
    public final Uri getLinkUri2() {
        return ((InputContentInfo)this.value).getLinkUri();
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch)this.value).countDown();
    }

    /**
     * The String cast runs before the null check, so a non-String value throws ClassCastException.
     * A null value throws with " content" appended to the message, and any other String becomes
     * the ContentPart.
     */
    public final ContentPart build() {
        String str = (String)value == null ? " content" : "";
        if (str.isEmpty()) {
            return new ContentPart((String)value);
        } else {
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }

    public final void prepareSlices() {
        // Each call decrements pendingPrepareCount and returns while the count is still above
        // zero. Any call that brings it to zero or below assembles the track list.
        if (--((MediaPeriodImpl)this.value).pendingPrepareCount > 0) {
            return;
        } else {
            SampleStreamGroup[] groups = ((MediaPeriodImpl)this.value).streamGroups;
            // The first pass sums the track-group counts to size the array. For example, groups
            // holding 2 and 3 track groups give an array of 5.
            int totalTrackGroupCount = 0;
            for (SampleStreamGroup group : groups) {
                group.assertPrepared();
                totalTrackGroupCount = totalTrackGroupCount + group.trackGroups.length;
            }
            MediaTrackGroup[] trackGroups = new MediaTrackGroup[totalTrackGroupCount];
            groups = ((MediaPeriodImpl)this.value).streamGroups;
            // The second pass copies the groups in order using one running index. With the counts
            // above, the first group fills slots 0 and 1 and the second fills slots 2 to 4.
            int trackGroupIndex = 0;
            for (SampleStreamGroup group : groups) {
                group.assertPrepared();
                int groupCount = group.trackGroups.length;
                int i3 = 0;
                while (i3 < groupCount) {
                    group.assertPrepared();
                    trackGroups[trackGroupIndex] = group.trackGroups.get(i3);
                    i3 = i3 + 1;
                    trackGroupIndex = trackGroupIndex + 1;
                }
            }
            ((MediaPeriodImpl)this.value).trackGroups = new TrackGroupList(trackGroups);
            ((MediaPeriodImpl)this.value).callback.onPrepared(((MediaPeriodImpl)this.value));
        }
    }

    public final void logByLevel(int level, String tag, List details, boolean highlight, boolean toolbar) {
        DatabaseLogger logger;

        // index is level minus 1. Level 1 selects firstLevelLog, 2 a second-level log, 4
        // fourthLevelLog and 5 a fifth-level log; every other level, 3 included, selects
        // defaultLog.
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                        // ensureInitialized runs on the helper before any of its log fields is
                        // read, in every branch.
                        AnalyticsRuntime.ensureInitialized(helper);
                        logger = helper.defaultLog;
                    } else if (highlight) {
                        DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                        AnalyticsRuntime.ensureInitialized(helper);
                        logger = helper.fifthLevelHighlightLog;
                    } else if (!toolbar) {
                        DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)value).runtime).helper;
                        AnalyticsRuntime.ensureInitialized(helper);
                        logger = helper.fifthLevelPlainLog;
                    } else {
                        DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                        AnalyticsRuntime.ensureInitialized(helper);
                        logger = helper.fifthLevelToolbarLog;
                    }
                } else {
                    DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                    AnalyticsRuntime.ensureInitialized(helper);
                    logger = helper.fourthLevelLog;
                }
            } else if (highlight) {
                DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                AnalyticsRuntime.ensureInitialized(helper);
                logger = helper.secondLevelHighlightLog;
            } else if (!toolbar) {
                DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                AnalyticsRuntime.ensureInitialized(helper);
                logger = helper.secondLevelPlainLog;
            } else {
                DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
                AnalyticsRuntime.ensureInitialized(helper);
                logger = helper.secondLevelToolbarLog;
            }
        } else {
            DatabaseHelper helper = ((AnalyticsRuntime)((RuntimeHolder)(value)).runtime).helper;
            AnalyticsRuntime.ensureInitialized(helper);
            logger = helper.firstLevelLog;
        }

        // Dispatch depends on the number of details. One to three items are passed along with the
        // tag, and the three-item form takes the tag first. Any other size, such as 0 or 4, logs
        // the tag alone and drops the details.
        List list = details;
        if (list.size() == 1) {
            logger.logWithOneArg(list.get(0), tag);
        } else if (list.size() == 2) {
            logger.logWithTwoArgs(list.get(0), list.get(1), tag);
        } else if (list.size() != 3) {
            logger.log(tag);
        } else {
            logger.logWithThreeArgs(tag, list.get(0), list.get(1), list.get(2));
        }
    }

    @Override
    public final void onSuccess(Object o) {
        ((CountDownLatch)this.value).countDown();
    }
}
