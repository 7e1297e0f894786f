/*
 * Creates named handlers on demand and returns ObjectProvider references to them. getService
 * ignores names listed in BlockedServices. For "fiam" or "clx" with no non-null entry yet, it
 * builds the matching handler from the shared ActionWrapper and the caller's analytics holder. It
 * then stores the handler in the concurrent providers map and returns a provider. A blocked,
 * unknown, empty or already registered name yields null.
 */
package app.services;

import app.blocklist.BlockedServices;
import app.clx.ClxHandler;
import app.core.AnalyticsHolder;
import app.core.ObjectProvider;
import app.fiam.FiamHandler;
import app.menu.ContextMenuSheet;
import app.session2.ActionWrapper;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry implements ServiceLookup {
    public static volatile ServiceRegistry instance;
    public final ActionWrapper context;
    public final ConcurrentHashMap providers;

    public ServiceRegistry(ActionWrapper actionWrapper) {
        ContextMenuSheet.checkNotNull(actionWrapper);
        this.context = actionWrapper;
        this.providers = new ConcurrentHashMap();
    }

    @Override // app.services.ServiceLookup
    public final ObjectProvider getService(String str, AnalyticsHolder analyticsHolder) {
        Object handler;
        boolean notBlocked = !BlockedServices.names.contains(str);
        ConcurrentHashMap concurrentHashMap = this.providers;
        // Only register a handler for names that are not blocked and not registered yet
        if (notBlocked && (str.isEmpty() || !concurrentHashMap.containsKey(str) || concurrentHashMap.get(str) == null)) {
            if ("fiam".equals(str)) {
                handler = new FiamHandler(this.context, analyticsHolder);
            } else if ("clx".equals(str)) {
                handler = new ClxHandler(this.context, analyticsHolder);
            } else {
                handler = null;
            }
            if (handler != null) {
                concurrentHashMap.put(str, handler);
                // The provider is given this registry and the name, not the handler itself.
                return new ObjectProvider(this, str);
            }
        }
        return null;
    }
}
