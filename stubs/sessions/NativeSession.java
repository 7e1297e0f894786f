// Stand-in for Crashlytics' native session file provider (Firebase is not served); the one built
// with no files stands for "no native session".
package sessions;

public final class NativeSession {
    public final Object files;

    public NativeSession(Object files) {
        this.files = files;
    }
}
