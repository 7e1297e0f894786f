// Stand-in for Crashlytics' native (NDK) crash component interface (Firebase is not served).
package app.crashlytics;

import reports.SessionData;
import sessions.NativeSession;

public interface NativeComponent {
    NativeSession getSession(String sessionId);

    boolean hasPendingSession();

    boolean hasSession(String sessionId);

    void openSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData);
}
