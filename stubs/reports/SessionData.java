// Stand-in for Crashlytics' static session data (Firebase is not served).
package reports;

public final class SessionData {
    public final String appData;
    public final String osData;
    public final String deviceData;

    public SessionData(String appData, String osData, String deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }
}
