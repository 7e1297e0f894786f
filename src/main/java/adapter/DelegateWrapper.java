/*
 * Adapts one stored object to several callback and adapter interfaces. The constructors other than
 * the empty one put a single object in the delegate field: a menu delegate, DASH source, upload
 * handler, side sheet, audio renderer, crash controller, byte buffer, overlay or window
 * controller. Each method casts that field to the type it needs and forwards to it, so a method
 * works only on a wrapper built with the matching object. The ByteBuffer constructor fixes
 * big-endian order before readUnsignedInt and skipBytes walk the buffer.
 */
package adapter;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.c1_2;

import app.imagecache.ImageLoaderConfig;
import app.remote2.MusicCatalog;
import app.session2.RequestBinder;

import audio.AudioErrorTask;
import audio.AudioRenderer;

import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.PlatformImpl;

import crash.CrashController;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;

import dash.DashSource;

import delegate.CompatDelegate;

import helpers.LogHelper;

import insets.Api30WindowController;
import insets.LegacyWindowController;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import loader.ErrorThrower;

import measurement.NetworkCallback;
import measurement.UploadHandler;

import menu.MenuCallback;
import menu.MenuModel;

import network.ApiCall;
import network.CallFuture;
import network.CallFutureCallback;
import network.ResponseAdapter;

import tasks.AsyncResult;

public class DelegateWrapper implements MenuCallback, c1_2, ErrorThrower, NetworkCallback, ResponseAdapter {
    /**
     * Untyped on purpose of sharing: a method called on a wrapper holding another type fails with
     * ClassCastException at its cast.
     */
    public Object delegate;

    public DelegateWrapper() {
    }

    // mode 11 keeps a plain map; any other mode picks an implementation by API level
    public DelegateWrapper(int mode) {
        // Apart from mode 11, API 28 and newer get PlatformImpl(0) and older levels get
        // PlatformImpl(1).
        if (mode != 11) {
            this.delegate = Build.VERSION.SDK_INT >= 28 ? new PlatformImpl(0) : new PlatformImpl(1);
        } else {
            this.delegate = new HashMap<>();
        }
    }

    public DelegateWrapper(MusicCatalog musicCatalog) {
        this.delegate = musicCatalog;
    }

    public DelegateWrapper(SideSheetBehavior sideSheetBehavior) {
        this.delegate = sideSheetBehavior;
    }

    public DelegateWrapper(Object obj) {
        this.delegate = obj;
    }

    public DelegateWrapper(ViewGroup viewGroup) {
        // Keeps the group's overlay, not the group itself.
        this.delegate = viewGroup.getOverlay();
    }

    public DelegateWrapper(Window window) {
        // The API 30 split picks the controller once, at construction.
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new Api30WindowController(window);
        } else {
            this.delegate = new LegacyWindowController(window);
        }
    }

    public DelegateWrapper(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        // The buffer passed in is itself switched to big-endian, so the caller's later reads on it
        // also see this order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Only the menu is forwarded; allMenusClosing is ignored.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
        ((CompatDelegate) this.delegate).closeActionMenu(menu);
    }

    @Override
    public final void maybeThrowError() {
        // The loader's pending error is checked first, so a loader failure wins over a stored
        // manifest error.
        try {
            ((DashSource) this.delegate).loader.maybeThrowError();
            DashManifestStaleException dashManifestStaleException = ((DashSource) this.delegate).manifestError;
            if (dashManifestStaleException != null) {
                throw dashManifestStaleException;
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged, with no wrapping; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((UploadHandler) this.delegate).onUploadResult(url, status, error, body, headers);
    }

    @Override
    public void d(int value) {
    }

    @Override
    public final Object adapt(ApiCall call) {
        // Returns the future at once; the enqueued callback gets this wrapper and the future, and
        // completes it later.
        CallFuture future = new CallFuture(call);
        call.enqueue(new CallFutureCallback(this, 1, future));
        return future;
    }

    @Override
    public final Type responseType() {
        // Valid only when the wrapper was built around a Type.
        return (Type) this.delegate;
    }

    @Override
    public void g(int value) {
    }

    public final int getVisibleSpan() {
        // Example: m = 300 and l = 120 gives 180, and l = 400 clamps to 0 instead of going
        // negative.
        return Math.max(0, getTotalSpan() - ((SideSheetBehavior) this.delegate).l);
    }

    public final int getTotalSpan() {
        return ((SideSheetBehavior) this.delegate).m;
    }

    public final void onAudioSinkError(Exception exc) {
        LogHelper.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        RequestBinder requestBinder = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) requestBinder.handle;
        // With no handler, the error is only logged and no task is posted.
        if (handler != null) {
            handler.post(new AudioErrorTask(requestBinder, exc, 0));
        }
    }

    /**
     * Always reports the submenu as handled, even when there is no window callback to notify.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((CompatDelegate) this.delegate).getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    public final void reportUncaughtException(ImageLoaderConfig imageLoaderConfig, Thread thread, Throwable error) {
        CrashController controller = (CrashController) this.delegate;
        // Locking the controller makes concurrent uncaught exceptions run one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before submitting, so the task records when handling began, not
            // when it ran.
            long currentTimeMillis = System.currentTimeMillis();
            AsyncResult task = controller.worker.submitTask(new UncaughtExceptionTask(controller, currentTimeMillis, error, thread, imageLoaderConfig));
            try {
                // Blocks this thread until the task finishes. A timeout or other failure is logged
                // and swallowed, so this method never rethrows.
                TaskUtils.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final long readUnsignedInt() {
        // Masking keeps the low 32 bits as a non-negative long: bytes FF FF FF FE read as -2 and
        // come back as 4294967294.
        return ((ByteBuffer) this.delegate).getInt() & 4294967295L;
    }

    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        // A negative count moves backward; ByteBuffer.position throws IllegalArgumentException if
        // the result is negative or past the limit.
        byteBuffer.position(byteBuffer.position() + count);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
