// Stand-in for Firebase common's shared data-collection lock (Firebase is not served).
package platform;

public final class SharedLock {
    public static final Object lock = new Object();

    private SharedLock() {
    }
}
