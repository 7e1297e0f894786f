/*
 * Answers many small callback interfaces with fixed values, pass-through returns, empty bodies,
 * log lines or thrown exceptions, and adds static helpers for navigator names, navigation URIs,
 * resource names, table trigger names and lifecycle registration. Instances hold no fields, so the
 * static constants behave alike. The stateful work is renderLabelTransition, which drives one
 * transition on an input phase through the composer's groups and hands animated progress, colors
 * and placeholder opacity to caller content. getTextDirection scans for the first strong
 * direction, and mapKeyToCommand adds Alt-based commands ahead of a default mapping.
 */
package app.input;

import app.textfield.EditorKeys;
import app.textfield.KeyCommand;
import app.textfield.KeyCommandHandler;
import app.textfield.KeyCommands;

import app.data.CacheSource;
import app.data.ConfigHolder;
import app.data.TimeoutSource;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaDrmException;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import app.animation.TransitionSpecs;
import app.animcore.AnimatedState;
import app.animcore.AnimationSpec;
import app.animcore.TransitionState;
import app.animcore.TypeConverter;
import app.animcore.VectorConverters;
import androidx.compose.ui.graphics.Color;
import app.colorspace.ColorSpaceModel;
import app.compose.keys.ComposeKeys;
import androidx.compose.runtime.Composer;
import app.compose.lambda.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.util.ComposerKt;
import app.flow2.ModeTag;
import app.functions.Content;
import app.functions.Function3;
import app.header.HeaderInfo;
import app.http2.Shutdownable;
import app.http3.ResultListener;
import app.keys.KeyUtils;
import app.listener.ListenerHolder;
import app.menu.ContextMenuSheet;
import app.metrics.Measurable;
import app.navigator.NavigatorName;
import app.navigator.NavigatorRegistry;
import app.profile.ProfileCallback;
import app.profile.ProfileResult;
import app.profile.ProfileSession;
import app.session2.ActionWrapper;
import app.state.InputPhase;
import app.state.TransitionBlock;
import app.text.DirectionResult;
import app.text.Directionality;
import app.text.DirectionalityResolver;
import app.compat.AutofillSupport;
import app.compat.EmojiSupport;
import app.compat.InputConnectionSupport;
import app.compat.SingleLineSupport;
import app.coroutine2.Resettable;
import app.ui4.ComposeUtilsKt;
import app.util.Disposable;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each interface method here returns a fixed value (true, false, 1, null or its argument), does
 * nothing, logs, or throws; none reads or writes instance state because the class declares no
 * instance fields.
 */
public class MultiHandler implements Codec, KeyCommandHandler, CacheSource, TimeoutSource, Resettable, ListenerHolder, x0_2, ProfileCallback, DirectionalityResolver, Disposable, AutofillSupport, SingleLineSupport, EmojiSupport, InputConnectionSupport, Measurable, Shutdownable, ResultListener {
    /**
     * These constants are separate instances of a stateless class, so they behave the same and
     * differ only by identity.
     */
    public static final MultiHandler primary = new MultiHandler();
    public static final MultiHandler secondary = new MultiHandler();
    public static final MultiHandler tertiary = new MultiHandler();
    public static final MultiHandler quaternary = new MultiHandler();
    public static final MultiHandler fallbackHandler = new MultiHandler();
    public static final MultiHandler overflowHandler = new MultiHandler();
    public static final ModeTag zeroKind = new ModeTag(0);
    public static final ModeTag oneKind = new ModeTag(1);
    public static MultiHandler lastInstance;
    public static final MultiHandler jsonStub = new MultiHandler();
    public static final MultiHandler keyStub = new MultiHandler();
    public static final MultiHandler lineStub = new MultiHandler();
    public static final MultiHandler mapStub = new MultiHandler();
    public static final MultiHandler nullStub = new MultiHandler();
    public static final MultiHandler otherStub = new MultiHandler();
    public static final MultiHandler pendingStub = new MultiHandler();
    public static final MultiHandler quietStub = new MultiHandler();
    public static final MultiHandler reserveStub = new MultiHandler();
    public static final MultiHandler spareStub = new MultiHandler();
    public static final MultiHandler tailStub = new MultiHandler();
    public static final MultiHandler untouchedStub = new MultiHandler();
    public static final MultiHandler vacantStub = new MultiHandler();

    public MultiHandler() {
    }

    /**
     * The arguments are accepted and discarded; the result matches the no-argument constructor.
     */
    public MultiHandler(String str, Bundle bundle, ResultReceiver resultReceiver) {
    }

    /**
     * Empty body: the payload is ignored, and resolveUrl below returns null for any input.
     */
    @Override
    public void applyPayload(byte[] data) {
    }

    @Override
    public String resolveUrl(String first, String second) {
        return null;
    }

    /**
     * Logs a fixed message at debug level under the ProfileInstaller tag and changes nothing.
     */
    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public boolean supportsAutofill() {
        return false;
    }

    /**
     * Returns the same listener, so wrapping through this handler adds no behavior;
     * wrapInputConnection below follows the same pass-through rule.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    public boolean isSingleLine() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Always false, whatever the spannable holds; the argument is never read.
     */
    public boolean hasEmojiSpans(Spannable spannable) {
        return false;
    }

    @Override
    public void reset() {
    }

    public void setLoading(boolean value) {
    }

    @Override
    public void shutdown() {
    }

    /**
     * Builds a ViewModel through the no-argument constructor found by getDeclaredConstructor,
     * which also finds non-public constructors that newInstance may still reject with
     * IllegalAccessException. The three reflective failures are wrapped in RuntimeException naming
     * the class, while InvocationTargetException, raised when the constructor itself throws, is
     * rethrown as is through sneakyThrow, so callers receive that checked exception without a
     * throws declaration.
     */
    @Override
    public ViewModel c(Class cls) {
        try {
            Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            ComposeUtilsKt.checkNotNullMustNotBeNull(newInstance, "{\n                modelC…wInstance()\n            }");
            // If cls is not a ViewModel subtype, this cast throws ClassCastException.
            return (ViewModel) newInstance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of " + cls, e2);
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Cannot create an instance of " + cls, e3);
        } catch (InvocationTargetException e4) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's rule that this
            // path must end in a return or throw.
            throw MultiHandler.<RuntimeException>sneakyThrow(e4);
        }
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    /**
     * Returns the direction of the first character in [0, count) with a strong or embedding class:
     * 1 for left-to-right, 0 for right-to-left, and 2 when none is found, including when count is
     * 0. The loop stops as soon as result leaves 2. count must not exceed the sequence length or
     * charAt throws. Example: for " abc" with count 4, the space keeps result at 2 and 'a' sets it
     * to 1, ending the scan.
     */
    @Override
    public int getTextDirection(CharSequence charSequence, int count) {
        int end = 0 + count;
        int result = 2;
        for (int index = 0; index < end && result == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            DirectionResult directionResult = Directionality.DEFAULT;
            // Directionality 0 is Character.DIRECTIONALITY_LEFT_TO_RIGHT; it skips this block and
            // reaches result = 1 below.
            if (directionality != 0) {
                // 1 and 2 are the right-to-left and Arabic right-to-left classes.
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    // 14 and 15 are left-to-right embedding and override; break leaves the switch
                    // and reaches result = 1.
                    case 14:
                    case 15:
                        break;
                    // 16 and 17 are right-to-left embedding and override.
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    // Weak, neutral and undefined classes, such as digits and whitespace, keep
                    // result at 2 so the scan moves on.
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        return result;
    }

    /**
     * This method and the other byte-array and profile operations below that throw
     * IllegalStateException have no working path in this class; any call fails at once.
     */
    @Override
    public void setKeys(byte[] first, byte[] second) {
        throw new IllegalStateException();
    }

    /**
     * Relies on toString, so a null obj throws NullPointerException; StringFieldWriter checks for
     * null before calling.
     */
    @Override
    public Object toDisplayString(Object obj) {
        return obj.toString();
    }

    @Override
    public Map parseAttributes(byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public HeaderInfo parseHeader(byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public boolean storeKey(String str, byte[] data) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] combineBytes(byte[] first, byte[] second) {
        throw new IllegalStateException();
    }

    @Override
    public void writeHeader(byte[] data) {
        throw new IllegalStateException();
    }

    public void setDrawingEnabled(boolean value) {
    }

    @Override
    public void setListener(ActionWrapper actionWrapper) {
    }

    /**
     * Always throws the checked MediaDrmException, so a caller receives a declared failure instead
     * of a key.
     */
    @Override
    public byte[] requestKey() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public ProfileSession getSession() {
        throw new IllegalStateException();
    }

    public void setCheckedState(boolean value) {
    }

    @Override
    public ProfileResult loadProfile(byte[] data, List list, int type, HashMap map) {
        throw new IllegalStateException();
    }

    /**
     * Maps a result code to its constant name and logs it under the ProfileInstaller tag; code 9
     * and any unlisted code log an empty message.
     */
    @Override
    public void onResult(int code, Object obj) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with obj cast to Throwable, so obj must then be a
        // Throwable or null or the cast throws ClassCastException; all other codes log at debug
        // level and ignore obj.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", message);
        }
    }

    /**
     * The Long read at the end is unboxed to long and reboxed for the Object return type, so a
     * null value there throws NullPointerException.
     */
    @Override
    public Object getCacheTimeout() {
        List defaults = ConfigHolder.defaults;
        ((k7_2) i7_2.b.b()).getClass();
        return ((Long) k7_2.x.b()).longValue();
    }

    /**
     * Looks the class up in the shared NavigatorRegistry cache first; on a miss it reads the
     * NavigatorName annotation, stores the name only if it is non-empty, and otherwise throws
     * IllegalArgumentException naming the class. A missing annotation and an empty value fail the
     * same way, so this method never caches an empty name.
     */
    public static String navigatorName(Class cls) {
        LinkedHashMap cache = NavigatorRegistry.cache;
        String name = (String) cache.get(cls);
        if (name == null) {
            NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (isNonEmpty(name)) {
                cache.put(cls, name);
            } else {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()).toString());
            }
        }
        // name is non-null on every path that reaches this check, because each failing path threw
        // above.
        ComposeUtilsKt.checkNotNullObject(name);
        return name;
    }

    public static String buildNavUri(String route) {
        if (route == null) {
            return "";
        }
        return "android-app://androidx.navigation/".concat(route);
    }

    /**
     * Turns a resource id into its resource name, falling back to the id as decimal text.
     */
    public static String resourceNameOf(Context context, int id) {
        String name;
        ComposeUtilsKt.checkNotNullParameter(context, "context");
        // Ids no greater than 16777215 (0xFFFFFF), including zero and negative values, are
        // returned as decimal text without a lookup; example: 42 yields "42".
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            name = context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            name = String.valueOf(id);
        }
        ComposeUtilsKt.checkNotNullMustNotBeNull(name, "try {\n                co….toString()\n            }");
        return name;
    }

    /**
     * Example: ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT` with the
     * backticks included, so the result can be used as a quoted SQL identifier.
     */
    public static String triggerName(String tableName, String triggerType) {
        ComposeUtilsKt.checkNotNullParameter(tableName, "tableName");
        ComposeUtilsKt.checkNotNullParameter(triggerType, "triggerType");
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    /**
     * Sets up lifecycle reporting for one activity: a callback object on newer platforms, then a
     * ReportFragment under a fixed tag.
     */
    public static void registerLifecycleFragment(Activity activity) {
        ComposeUtilsKt.checkNotNullParameter(activity, "activity");
        // The callback object is registered only on API 29 and above; the fragment step below runs
        // on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new androidx.lifecycle.m0_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup makes repeated calls add the fragment only once per fragment manager.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Running pending transactions attaches the fragment before this method returns rather
            // than whenever the committed transaction is scheduled.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Forwards the event only when the activity implements the first checked type and the object
     * it returns from k() is of the second checked type; in every other case the call does
     * nothing.
     */
    public static void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.n_2 lifecycleEvent) {
        ComposeUtilsKt.checkNotNullParameter(activity, "activity");
        ComposeUtilsKt.checkNotNullParameter(lifecycleEvent, "event");
        if (activity instanceof androidx.lifecycle.t_2) {
            ContextMenuSheet menuSheet = ((androidx.lifecycle.t_2) activity).k();
            if (menuSheet instanceof androidx.lifecycle.v_2) {
                ((androidx.lifecycle.v_2) menuSheet).R1(lifecycleEvent);
            }
        }
    }

    /**
     * Null and the empty string are false; any string with at least one character, even
     * whitespace, is true.
     */
    public static boolean isNonEmpty(String value) {
        if (value == null || value.length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Adds Alt-based line and home/end commands ahead of KeyCommands.Default: Shift+Alt gives the
     * selecting variants, Alt alone gives the moving ones. Any other modifier state, or an
     * unmatched key, falls back to the default mapping, so keys not listed here keep their default
     * command.
     */
    @Override
    public KeyCommand mapKeyToCommand(KeyEvent keyEvent) {
        KeyCommand keyCommand;
        // Shift+Alt is tested before Alt alone because the Alt-only branch would otherwise also
        // catch events holding Shift; other modifiers are not checked, so Ctrl+Alt+Left still
        // gives LINE_LEFT.
        if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
            long keyCode = androidx.compose.ui.input.key.a_2.b(keyEvent);
            if (KeyUtils.matches(keyCode, EditorKeys.KeyLeft)) {
                keyCommand = KeyCommand.SELECT_LINE_LEFT;
            } else if (KeyUtils.matches(keyCode, EditorKeys.KeyRight)) {
                keyCommand = KeyCommand.SELECT_LINE_RIGHT;
            } else if (KeyUtils.matches(keyCode, EditorKeys.KeyMoveHome)) {
                keyCommand = KeyCommand.SELECT_HOME;
            } else if (KeyUtils.matches(keyCode, EditorKeys.KeyMoveEnd)) {
                keyCommand = KeyCommand.SELECT_END;
            } else {
                keyCommand = null;
            }
        } else if (keyEvent.isAltPressed()) {
            long keyCode = androidx.compose.ui.input.key.a_2.b(keyEvent);
            if (KeyUtils.matches(keyCode, EditorKeys.KeyLeft)) {
                keyCommand = KeyCommand.LINE_LEFT;
            } else if (KeyUtils.matches(keyCode, EditorKeys.KeyRight)) {
                keyCommand = KeyCommand.LINE_RIGHT;
            } else if (KeyUtils.matches(keyCode, EditorKeys.KeyMoveHome)) {
                keyCommand = KeyCommand.HOME;
            } else if (KeyUtils.matches(keyCode, EditorKeys.KeyMoveEnd)) {
                keyCommand = KeyCommand.END;
            } else {
                keyCommand = null;
            }
        } else {
            keyCommand = null;
        }
        return keyCommand == null ? KeyCommands.Default.mapKeyToCommand(keyEvent) : keyCommand;
    }

    /**
     * Animates four values from one transition on inputPhase (label progress, placeholder opacity,
     * label text color and content color) inside a restartable composer group, then calls content
     * with their current values. changedFlags carries a 3-bit slot per parameter; slots the caller
     * left at zero are filled by asking the composer, and the body is skipped when nothing changed
     * and the composer allows skipping.
     */
    public void renderLabelTransition(InputPhase inputPhase, long activeColor, long inactiveColor, Function3 function3, boolean hidePlaceholder, Content content, Composer composer, int changedFlags) {
        ComposeUtilsKt.checkNotNullParameter(inputPhase, "inputState");
        ComposeUtilsKt.checkNotNullParameter(function3, "contentColor");
        ComposeUtilsKt.checkNotNullParameter(content, "content");
        // The composer must be a ComposerImpl or the cast throws; the restart group opened here is
        // closed by endRestartGroup after both the run and skip branches.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1988729962);
        int dirty;
        // Example for inputPhase: with its slot at 0 the composer is asked and the slot becomes 4
        // if the value changed or 2 if not; each later parameter uses the same pair shifted left
        // by 3 bits per position, such as 32 or 16 for activeColor.
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(inputPhase) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composerImpl.changed(activeColor) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changed(inactiveColor) ? 256 : 128;
        }
        if ((7168 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(function3) ? 2048 : 1024;
        }
        if ((57344 & changedFlags) == 0) {
            dirty |= composerImpl.changed(hidePlaceholder) ? 16384 : 8192;
        }
        if ((458752 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is the sum of the unchanged markers set above (2+16+128+1024+8192+65536); only
        // when the masked dirty flags equal it and the composer reports skipping does
        // skipToGroupEnd replace the body.
        if ((374491 & dirty) != 74898 || !composerImpl.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1988729962, "androidx.compose.material.TextFieldTransitionScope.Transition (TextFieldImpl.kt:262)");
            }
            // One transition on inputPhase feeds all four animations, so they share the same
            // current and target phase.
            TransitionState updateTransition = ComposerKt.updateTransition(inputPhase, "TextFieldInputState", composerImpl, dirty & 14 | 48, 0);
            TransitionSpecs transitionSpecs = TransitionSpecs.ProgressSpec;
            composerImpl.startReplaceGroup(-1338768149);
            TypeConverter floatConverter = VectorConverters.floatConverter;
            composerImpl.startReplaceGroup(-142660079);
            InputPhase currentPhase = (InputPhase) updateTransition.getCurrentState();
            composerImpl.startReplaceGroup(-1158004136);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1158004136, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:283)");
            }
            // Progress mapping: ordinals 0 and 2 give 1 and ordinal 1 gives 0; the same mapping
            // runs again for the target phase, and any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = currentPhase.ordinal();
            float currentProgress = 1.0f;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    currentProgress = 0.0f;
                } else if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            // Start and target values are recomputed from the transition's states on every
            // composition rather than stored between calls.
            Float progressFrom = Float.valueOf(currentProgress);
            InputPhase targetPhase = (InputPhase) updateTransition.getTargetState();
            composerImpl.startReplaceGroup(-1158004136);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1158004136, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:283)");
            }
            int ordinal2 = targetPhase.ordinal();
            float targetProgress = 1.0f;
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    targetProgress = 0.0f;
                } else if (ordinal2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            // Label progress animates between the two mapped values with ProgressSpec and the
            // float converter.
            AnimatedState labelProgress = ComposerKt.transitionValue(updateTransition, progressFrom, Float.valueOf(targetProgress), (AnimationSpec) transitionSpecs.spec(updateTransition.getTransition(), composerImpl, 0), floatConverter, "LabelProgress", composerImpl, 196608);
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
            TransitionSpecs transitionSpecs2 = TransitionSpecs.OpacitySpec;
            composerImpl.startReplaceGroup(-1338768149);
            composerImpl.startReplaceGroup(-142660079);
            InputPhase currentPhase2 = (InputPhase) updateTransition.getCurrentState();
            composerImpl.startReplaceGroup(-1376159017);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1376159017, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:311)");
            }
            // Opacity mapping: ordinal 0 gives 1, ordinal 2 gives 0, and ordinal 1 gives 1 unless
            // hidePlaceholder is true, which gives 0. Example: with hidePlaceholder true, every
            // phase except ordinal 0 makes the placeholder fully transparent.
            int ordinal3 = currentPhase2.ordinal();
            float currentOpacity;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    currentOpacity = 0.0f;
                } else if (!hidePlaceholder) {
                    currentOpacity = 1.0f;
                } else {
                    currentOpacity = 0.0f;
                }
            } else {
                currentOpacity = 1.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            Float opacityFrom = Float.valueOf(currentOpacity);
            InputPhase targetPhase2 = (InputPhase) updateTransition.getTargetState();
            composerImpl.startReplaceGroup(-1376159017);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1376159017, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:311)");
            }
            int ordinal4 = targetPhase2.ordinal();
            // Starting at 0 lets ordinal 2, and ordinal 1 with hidePlaceholder, keep it unchanged,
            // matching the current-phase mapping above.
            float targetOpacity = 0.0f;
            if (ordinal4 != 0) {
                if (ordinal4 != 1) {
                    if (ordinal4 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (!hidePlaceholder) {
                    targetOpacity = 1.0f;
                }
            } else {
                targetOpacity = 1.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            AnimatedState placeholderOpacity = ComposerKt.transitionValue(updateTransition, opacityFrom, Float.valueOf(targetOpacity), (AnimationSpec) transitionSpecs2.spec(updateTransition.getTransition(), composerImpl, 0), floatConverter, "PlaceholderOpacity", composerImpl, 196608);
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
            TransitionSpecs transitionSpecs3 = TransitionSpecs.ColorSpec;
            composerImpl.startReplaceGroup(-1939694975);
            InputPhase targetPhase3 = (InputPhase) updateTransition.getTargetState();
            composerImpl.startReplaceGroup(-1490209928);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1490209928, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:322)");
            }
            long converterColor;
            // Label color is activeColor only for ordinal 0 and inactiveColor for every other
            // phase; the same choice is repeated for the current and target states below.
            if (targetPhase3.ordinal() != 0) {
                converterColor = inactiveColor;
            } else {
                converterColor = activeColor;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            // The target color's color space selects the converter; it is remembered and rebuilt
            // only when that color space changes or no value has been stored yet, so a stable
            // color space reuses one converter across recompositions.
            ColorSpaceModel colorSpace = Color.converter(converterColor);
            composerImpl.startReplaceGroup(1157296644);
            boolean changed = composerImpl.changed(colorSpace);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposeKeys.emptyKey) {
                rememberedValue = (TypeConverter) androidx.activity.v_2.k.invoke(colorSpace);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceGroup(false);
            TypeConverter typeConverter = (TypeConverter) rememberedValue;
            composerImpl.startReplaceGroup(-142660079);
            InputPhase currentPhase3 = (InputPhase) updateTransition.getCurrentState();
            composerImpl.startReplaceGroup(-1490209928);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1490209928, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:322)");
            }
            long currentColor;
            if (currentPhase3.ordinal() != 0) {
                currentColor = inactiveColor;
            } else {
                currentColor = activeColor;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            Color colorValue = new Color(currentColor);
            InputPhase targetPhase4 = (InputPhase) updateTransition.getTargetState();
            composerImpl.startReplaceGroup(-1490209928);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1490209928, "androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:322)");
            }
            long targetColor;
            if (targetPhase4.ordinal() != 0) {
                targetColor = inactiveColor;
            } else {
                targetColor = activeColor;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerImpl.endReplaceGroup(false);
            AnimatedState labelTextStyleColor = ComposerKt.transitionValue(updateTransition, colorValue, new Color(targetColor), (AnimationSpec) transitionSpecs3.spec(updateTransition.getTransition(), composerImpl, 0), typeConverter, "LabelTextStyleColor", composerImpl, 229376);
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
            TransitionSpecs transitionSpecs4 = TransitionSpecs.ContentColorSpec;
            // contentFlags keeps function3's slot from dirty and adds 384; function3 must return a
            // Color, whose color space picks a remembered converter the same way as the label
            // color.
            int contentFlags = dirty & 7168 | 384;
            composerImpl.startReplaceGroup(-1939694975);
            ColorSpaceModel contentColorSpace = Color.converter(((Color) function3.invoke(updateTransition.getTargetState(), composerImpl, Integer.valueOf((contentFlags >> 6) & 112))).value);
            composerImpl.startReplaceGroup(1157296644);
            boolean changed2 = composerImpl.changed(contentColorSpace);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == ComposeKeys.emptyKey) {
                rememberedValue2 = (TypeConverter) androidx.activity.v_2.k.invoke(contentColorSpace);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            composerImpl.endReplaceGroup(false);
            TypeConverter typeConverter2 = (TypeConverter) rememberedValue2;
            int shiftedFlags = contentFlags << 3;
            int specFlags = contentFlags & 14 | 64 | shiftedFlags & 896 | shiftedFlags & 7168 | shiftedFlags & 57344;
            composerImpl.startReplaceGroup(-142660079);
            Object currentState = updateTransition.getCurrentState();
            int invokeFlags = (specFlags >> 9) & 112;
            // function3 is invoked twice more here, for the current and the target state, so it
            // runs three times per composition in this block.
            AnimatedState labelContentColor = ComposerKt.transitionValue(updateTransition, function3.invoke(currentState, composerImpl, Integer.valueOf(invokeFlags)), function3.invoke(updateTransition.getTargetState(), composerImpl, Integer.valueOf(invokeFlags)), (AnimationSpec) transitionSpecs4.spec(updateTransition.getTransition(), composerImpl, (specFlags >> 3) & 112), typeConverter2, "LabelContentColor", composerImpl, specFlags & 14 | (specFlags << 9) & 57344 | (specFlags << 6) & 458752);
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(false);
            // Values are read only after all four animations are set up, then passed to content in
            // the order progress, label color, content color, placeholder opacity.
            Float progress = Float.valueOf(((Number) labelProgress.getValue()).floatValue());
            long value = ((Color) labelTextStyleColor.getValue()).value;
            Color styleColor = new Color(value);
            long value2 = ((Color) labelContentColor.getValue()).value;
            content.invoke(progress, styleColor, new Color(value2), Float.valueOf(((Number) placeholderOpacity.getValue()).floatValue()), composerImpl, Integer.valueOf((dirty >> 3) & 57344));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the block keeps
        // every original argument, including the caller's changedFlags rather than dirty, so a
        // later recomposition reruns this method with the same inputs.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TransitionBlock(this, inputPhase, activeColor, inactiveColor, function3, hidePlaceholder, content, changedFlags);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so no ClassCastException occurs and the
        // original exception object is thrown.
        throw (T) thrown;
    }
}
