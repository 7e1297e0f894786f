/*
 * Callback interface whose one method, onResult, hands a Result to the implementer.
 */
package app.callback;

public interface Listener {
    void onResult(Result result);
}
