// Stand-in for Firebase components' OptionalProvider (Firebase is not served): handlers registered
// with register (whenAvailable) wait for a component; this build has no native crash component,
// so none ever arrives and the handlers stay queued.
package components;

import app.callback.DeferredRegistry;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ComponentRegistry implements DeferredRegistry {
    public final List<Object> waiting = new CopyOnWriteArrayList<>();

    public void register(Object handler) {
        waiting.add(handler);
    }
}
