/*
 * Answers native crash session queries through a delegate kept in an atomic reference, and gives
 * neutral answers while that reference is null. Opening a session never calls the delegate.
 * Instead it is logged and registered as a request object on the deferred registry. The
 * constructor registers a listener adapter wrapping this object on that same registry, so the
 * registry receives both the listener and every queued open.
 */
package app.crashlytics;

import android.util.Log;

import helpers.Helpers;

import java.util.concurrent.atomic.AtomicReference;

import sessions.NativeSession;

import components.ComponentRegistry;

import tasks.OpenSessionRequest;

import reports.SessionData;

import app.callback.DeferredRegistry;

import adapters.ListenerAdapter;

public final class DeferredNativeSessions implements NativeComponent {

    // Returned while no delegate has been set.
    public static final NativeSession NO_OP = new NativeSession(null);

    /**
     * Each query reads this again, so a delegate stored at any time applies from the next call
     * without locking.
     */
    public final AtomicReference<NativeComponent> delegateRef = new AtomicReference<>(null);

    public final DeferredRegistry deferredRegistry;

    public DeferredNativeSessions(DeferredRegistry deferredRegistry) {
        this.deferredRegistry = deferredRegistry;

        final var listener = new ListenerAdapter(27, this);
        ((ComponentRegistry) deferredRegistry).register(listener);
    }

    @Override
    public final NativeSession getSession(String sessionId) {
        // Reading the reference once into a local means the null check and the call use the same
        // delegate even if the reference changes between them.
        final NativeComponent deferredSessionProvider = (NativeComponent) this.delegateRef.get();
        return deferredSessionProvider == null
                ? NO_OP
                : deferredSessionProvider.getSession(sessionId);
    }

    @Override
    public final boolean hasPendingSession() {
        final NativeComponent deferredSessionProvider = (NativeComponent) this.delegateRef.get();
        // With no delegate this answers false, as hasSession does below.
        return deferredSessionProvider != null
                && deferredSessionProvider.hasPendingSession();
    }

    @Override
    public final boolean hasSession(String sessionId) {
        final NativeComponent deferredSessionProvider = (NativeComponent) this.delegateRef.get();
        return deferredSessionProvider != null
                && deferredSessionProvider.hasSession(sessionId);
    }

    @Override
    public final void openSession(
            String sessionId,
            String generator,
            long startedAtSeconds,
            SessionData sessionData
    ) {
        final var openingSession = Helpers.concatStrings(
                "Deferring native open session: ",
                sessionId
        );
        // Level 2 is Log.VERBOSE. The message above is built before this check, so the
        // concatenation runs even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", openingSession, null);
        }

        // The open is recorded, not performed: all four arguments are packed unchanged into the
        // request that is registered below.
        final var openSessionRequest = new OpenSessionRequest(
                sessionId,
                generator,
                startedAtSeconds,
                sessionData,
                3
        );
        ((ComponentRegistry) deferredRegistry).register(openSessionRequest);
    }
}
