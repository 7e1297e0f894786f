/*
 * Holds the state of the phone code screen: the phone number from the saved navigation state, the
 * code, the error text under the field, a resend countdown, a bubble flag and a shared flow of
 * one-off events. The constructor gives each state flow its starting value, and each ReadOnly
 * field points at the same flow object as its writable partner, so a value set through one is seen
 * through the other. Construction ends by launching ResendCountdown in the view model's coroutine
 * scope with this view model.
 */
package app.hitter.flow;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.anchors.ConstraintAnchors;
import app.flow.collect2.ConfigHolder;
import app.flow.collect2.ProductHolder;
import app.flow.collect2.SessionHolder;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flowutil.StateFlows;
import app.launch.CollectionThrows;
import app.hitter.ui.OtpCodeException;
import app.hitter.ui.OtpErrorState;
import app.hitter.ui.TimerTick;
import app.prefs.PreferenceStore;
import app.ui4.ComposeUtilsKt;
import app.wiring.ServiceBundle;
import app.wiring.ServiceHolder;

public final class PhoneVerificationViewModel extends ViewModel {
    public final ServiceHolder authState;
    public final ProductHolder otpRepository;
    public final ConfigHolder otpSettings;
    public final String phone;
    public final MutableSharedFlow resendEvents;
    public final MutableSharedFlow resendFlowReadOnly;
    public final MutableStateFlow otpCodeState;
    public final MutableStateFlow otpCodeStateReadOnly;
    public final MutableStateFlow otpErrorState;
    public final MutableStateFlow otpErrorStateReadOnly;
    public final MutableStateFlow phoneState;
    public final ServiceBundle registrationRepository;
    public final MutableStateFlow timerState;
    public final MutableStateFlow timerStateReadOnly;
    public final SessionHolder timerSettings;

    /**
     * Throws if the saved state has no "phone" entry, so the screen can't be built without a
     * number.
     */
    public PhoneVerificationViewModel(ServiceHolder authState, ServiceBundle registrationRepository, ProductHolder otpRepository, ConfigHolder otpSettings, SessionHolder timerSettings, PreferenceStore settings, SavedStateHandle savedStateHandle) throws Exception {
        this.authState = authState;
        this.registrationRepository = registrationRepository;
        this.otpRepository = otpRepository;
        this.otpSettings = otpSettings;
        this.timerSettings = timerSettings;
        String phone = (String) savedStateHandle.get("phone");
        // A missing phone stops construction here, before any flow exists or the countdown is
        // launched.
        if (phone == null) {
            throw new Exception("номер телефона не передан");
        }
        this.phone = phone;
        // The same factory call as FlowViewModel's event flow, with the same arguments.
        this.resendEvents = ConstraintAnchors.create(0, 0, null, 7);
        this.otpCodeState = StateFlows.of(new OtpCodeException(null));
        this.otpErrorState = StateFlows.of(new OtpErrorState(""));
        // The countdown starts from a TimerTick of 90000.
        this.timerState = StateFlows.of(new TimerTick(90000L));
        // phoneState is its own flow, seeded with the same string as the phone field.
        this.phoneState = StateFlows.of(this.phone);
        this.resendFlowReadOnly = this.resendEvents;
        this.otpCodeStateReadOnly = this.otpCodeState;
        this.otpErrorStateReadOnly = this.otpErrorState;
        this.timerStateReadOnly = this.timerState;
        // Launched last, so every flow ResendCountdown can reach through this is already assigned
        // when it starts.
        CollectionThrows.launch(ComposeUtilsKt.getViewModelCoroutineScope(this), null, 0, new ResendCountdown(this, null), 3);
    }

    /*
     * The names the code screen reads the view model's flows by (otpvm.OtpViewModel).
     */

    /** The phone the code was sent to. */
    public final MutableStateFlow getOtp() {
        // Returns phoneState rather than the plain phone field, so callers get a flow.
        return this.phoneState;
    }

    /** The resend countdown (TimerTick, TimerFinished). */
    public final MutableStateFlow getTimer() {
        return this.timerStateReadOnly;
    }

    /** The code error shown under the field (OtpErrorState). */
    public final MutableStateFlow getOtpError() {
        return this.otpErrorStateReadOnly;
    }

    /** Whether the "code sent" bubble is shown; it is shown until the user dismisses it. */
    public final MutableStateFlow getBubbleShown() {
        return this.bubbleShown;
    }

    /** The screen's one-off events (ResendEvent). */
    public final MutableSharedFlow getEvents() {
        return this.resendFlowReadOnly;
    }

    /**
     * A field initializer, so it runs before the constructor body even though it sits below the
     * getters; the flag starts as TRUE.
     */
    public final MutableStateFlow bubbleShown = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
}
