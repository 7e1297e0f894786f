// Stand-in for a minified Crashlytics deferred handler: opens a native session once the native
// component is available (Firebase is not served).
package tasks;

import reports.SessionData;

public final class OpenSessionRequest {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final SessionData sessionData;
    public final int kind;

    public OpenSessionRequest(String sessionId, String generator, long startedAtSeconds, SessionData sessionData, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
        this.kind = kind;
    }
}
