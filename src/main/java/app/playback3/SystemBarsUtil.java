/*
 * Runs a composable that sets status- and navigation-bar colours and foreground lightness for the
 * window hosting the current view, then renders the given content. The window comes from an
 * enclosing dialog or, failing that, from the activity found by unwrapping the context chain. A
 * system UI controller is remembered per view and window, and a FlagWriter is remembered per
 * controller and the four settings before being handed to a composition helper. When composition
 * must repeat, the restart scope re-invokes through PlaybackUpdater with the same arguments.
 */
package app.playback3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.n0_2;

import checks.Preconditions;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.measurement.g3_2;

import java.lang.Object;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import markers.Markers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;

import com.google.accompanist.systemuicontroller.AndroidSystemUiController;
import systembars.SystemBarDefaults;

import trace.Tracing;

import androidx.compose.ui.window.DialogWindowProvider;

public abstract class SystemBarsUtil {
    /**
     * Default colour for a bar whose default bit is set in i2.
     */
    public static final long transparentColor = androidx.compose.ui.graphics.a_2.b(0x01FFFFFF);

    /**
     * i carries caller change state in 3-bit slots: status colour in bits 0–2, navigation colour
     * in 3–5, status lightness in 6–8, navigation lightness in 9–11 and content in 12–14. i2 bits
     * 1, 2, 4, 8 and 16 mark parameters left at their defaults.
     */
    public static final void applySystemBarColors(long statusBarColor, long navigationBarColor, boolean isStatusBarForegroundLight, boolean isNavigationBarForegroundLight, Function2 content, Composer composer, int i, int i2) {
        Preconditions.checkParameter(content, "content");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1904326441);

        // Example for the status colour: a set default bit gives slot value 6. If the caller left
        // the slot blank ((i & 0xe) == 0), the composer is asked: 4 if changed, 2 if unchanged.
        // Otherwise the caller's bits are kept.
        int statusColorDefault = i2 & 1;
        int dirty;
        if (statusColorDefault != 0) {
            dirty = i | 6;
        } else if ((i & 0xe) == 0) {
            dirty = (composerImpl.changed(statusBarColor) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int navigationColorDefault = i2 & 2;
        if (navigationColorDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x70) == 0) {
            dirty |= composerImpl.changed(navigationBarColor) ? 32 : 16;
        }
        int statusLightDefault = i2 & 4;
        if (statusLightDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x380) == 0) {
            dirty |= composerImpl.changed(isStatusBarForegroundLight) ? 256 : 128;
        }
        int navigationLightDefault = i2 & 8;
        if (navigationLightDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            dirty |= composerImpl.changed(isNavigationBarForegroundLight) ? 2048 : 1024;
        }
        if ((i2 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & i) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }

        // The check passes only when every one of the five slots reads 2 ("unchanged") and the
        // composer allows skipping. The whole body, content included, is then skipped.
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the non-skipped path: transparent colours and light
            // foregrounds.
            long transparent = transparentColor;
            if (statusColorDefault != 0) {
                statusBarColor = transparent;
            }
            if (navigationColorDefault != 0) {
                navigationBarColor = transparent;
            }
            if (statusLightDefault != 0) {
                isStatusBarForegroundLight = true;
            }
            if (navigationLightDefault != 0) {
                isNavigationBarForegroundLight = true;
            }
            if (Tracing.isActive()) {
                Tracing.begin(1904326441, "com.example.hitter_uikit.widgets.screen.HitterScreen (HitterScreen.kt:11)");
            }
            Function1 defaultTransform = SystemBarDefaults.defaultTransform;
            composerImpl.startReplaceableGroup(-715745933);
            composerImpl.startReplaceableGroup(1009281237);
            if (Tracing.isActive()) {
                Tracing.begin(1009281237,
                        "com.google.accompanist.systemuicontroller.findWindow (SystemUiController.kt:191)");
            }
            // Prefer the window of an enclosing dialog, otherwise walk the context chain up to an activity.
            CompositionLocal localView = n0_2.f;
            ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
            boolean isWindowOwner = parent instanceof DialogWindowProvider;
            Window window = null;
            DialogWindowProvider windowOwner;
            if (isWindowOwner) {
                windowOwner = (DialogWindowProvider) parent;
            } else {
                windowOwner = null;
            }
            Window foundWindow;
            if (windowOwner != null) {
                foundWindow = windowOwner.getWindow();
            } else {
                foundWindow = null;
            }
            // Unwraps ContextWrappers until an Activity is found. If the chain ends in some other
            // context, window stays null, so foundWindow may be null.
            if (foundWindow == null) {
                Context context = ((View) composerImpl.consume(localView)).getContext();
                Preconditions.checkExpression(context, "LocalView.current.context");
                while (true) {
                    if (context instanceof Activity) {
                        window = ((Activity) context).getWindow();
                    } else if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                        Preconditions.checkExpression(context, "baseContext");
                        continue;
                    }
                    foundWindow = window;
                    break;
                }
            }
            if (Tracing.isActive()) {
                Tracing.end();
            }
            composerImpl.endReplaceableGroup();
            if (Tracing.isActive()) {
                Tracing.begin(-715745933,
                        "com.google.accompanist.systemuicontroller.rememberSystemUiController (SystemUiController.kt:183)");
            }
            View view = (View) composerImpl.consume(n0_2.f);
            composerImpl.startReplaceableGroup(511388516);
            // The controller is rebuilt only when the view or window changes, or on first
            // composition, when the remembered slot holds the EMPTY marker.
            boolean controllerChanged = composerImpl.changed(view) | composerImpl.changed(foundWindow);
            Object controllerValue = composerImpl.rememberedValue();
            Object empty = Markers.EMPTY;
            if (controllerChanged || controllerValue == empty) {
                controllerValue = new AndroidSystemUiController(view, foundWindow);
                composerImpl.updateRememberedValue(controllerValue);
            }
            composerImpl.endReplaceableGroup();
            AndroidSystemUiController controller = (AndroidSystemUiController) controllerValue;
            if (Tracing.isActive()) {
                Tracing.end();
            }
            composerImpl.endReplaceableGroup();
            // If any of the five keys changes, a new FlagWriter is built with the current values;
            // otherwise the remembered one is reused.
            Object[] keys = {controller, Long.valueOf(statusBarColor), isStatusBarForegroundLight, Long.valueOf(navigationBarColor), isNavigationBarForegroundLight};
            composerImpl.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            for (int index = 0; index < 5; index++) {
                keysChanged |= composerImpl.changed(keys[index]);
            }
            Object effectValue = composerImpl.rememberedValue();
            if (keysChanged || effectValue == empty) {
                effectValue = new FlagWriter(controller, statusBarColor, isStatusBarForegroundLight, navigationBarColor, isNavigationBarForegroundLight);
                composerImpl.updateRememberedValue(effectValue);
            }
            composerImpl.endReplaceableGroup();
            g3_2.f((Function0) effectValue, composerImpl);
            // Shifting dirty right by 12 and masking with 0xe passes content's own change slot on
            // as its flags.
            content.invoke(composerImpl, dirty >> 12 & 0xe);
            if (Tracing.isActive()) {
                Tracing.end();
            }
        }
        // The scope is null when no restart is needed. Otherwise recomposition calls
        // PlaybackUpdater with the resolved values and the original i and i2.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaybackUpdater(statusBarColor, navigationBarColor, isStatusBarForegroundLight, isNavigationBarForegroundLight, content, i, i2));
        }
    }
}
