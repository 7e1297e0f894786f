/*
 * Initialises the given app instance on construction, then adds this registrar to that instance's
 * observers collection.
 */
package app.lifecycle;

import app.instance.AppInstance;

import java.util.HashMap;

public final class ObserverRegistrar {
    public ObserverRegistrar(AppInstance appInstance) {
        new HashMap();
        appInstance.init();
        appInstance.observers.add(this);
    }
}
