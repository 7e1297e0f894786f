// Stand-in for Firebase components' Deferred<T> (Firebase is not served): a component that may
// become available later.
package app.callback;

public interface DeferredRegistry {
}
