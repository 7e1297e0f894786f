/*
 * Provides objects built from two untyped fields, source and handler, whose types depend on the
 * constructor used. Different constructors fill them with a ScriptScope and variable name for a(),
 * two InstanceProviders for get(), or a SKU type and list for buildSkuRequest. Other constructors
 * fill them with a FontCallback and Handler for onResult, or with a KoinContainer, AppSettings,
 * dispatcher or registry. Calling a method whose constructor did not run fails at the cast or null
 * check.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import app.billing.BillingRequest;
import app.chart.AppSettings;
import app.eventstore.EventStore;
import app.eventstore.EventStoreConfig;
import app.factory.InstanceFactory;
import app.fonts.TypefaceResult;
import app.fonts.request.FontCallback;
import app.inject.InstanceProvider;
import app.koin.KoinContainer;
import app.playlist.events.EventDispatcher;
import app.script.ScriptScope;
import app.services.ServiceRegistry;
import app.tasks.CallbackRunnable;
import app.ui4.ComposeUtilsKt;

import java.util.HashMap;
import java.util.List;

public final class ObjectProvider implements
        InstanceFactory, com.google.android.gms.internal.measurement.u_2 {

    /**
     * Its type varies by constructor, and the int constructor leaves both fields null.
     */
    public Object handler;
    public Object source;

    public ObjectProvider() {}

    public ObjectProvider(Object config, Object handler) {
        this.source = config;
        this.handler = handler;
    }

    @Override
    public final ScriptScope a(com.google.android.gms.internal.measurement.n_2 value) {
        String bridge = (String) this.handler;
        ((ScriptScope) this.source).setVariable(bridge, value);
        return (ScriptScope) this.source;
    }

    public ObjectProvider(KoinContainer _koin) {
        ComposeUtilsKt.checkNotNullParameter2(_koin, "_koin");
        this.source = _koin;
        // A fresh HashMap goes in handler while the container goes in source.
        this.handler = new HashMap();
    }

    public ObjectProvider(AppSettings appSettings, EventDispatcher dispatcher) {
        this.source = appSettings;
        this.handler = dispatcher;
    }

    public ObjectProvider(int spawnedTasks) {
    }

    /**
     * This constructor stores its arguments in the reverse order of the others: the registry goes
     * in handler and the string goes in source.
     */
    public ObjectProvider(ServiceRegistry registry, String it) {
        this.handler = registry;
        this.source = it;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((InstanceProvider)
                this.source).get();
        Object obj2 = ((InstanceProvider)
                this.handler).get();

        return new EventStore(context, (EventStoreConfig) obj2);
    }

    /**
     * The type is validated before the list, so when both are missing the message names the SKU
     * type. With both set, the request receives the same list object, not a copy.
     */
    public final BillingRequest buildSkuRequest() {
        String str = (String) this.source;
        if (str == null) {
            throw new IllegalArgumentException("SKU type must be set");
        } else {
            Object obj = handler;
            if ((List) obj == null) {
                throw new IllegalArgumentException("SKU list must be set");
            } else {
                BillingRequest bVar = new BillingRequest();
                bVar.skuType = str;
                List list = (List) obj;
                bVar.skuList = list;
                return bVar;
            }
        }
    }

    /**
     * A result of 0 posts a g_2 carrying the typeface. Any other code posts a CallbackRunnable
     * carrying that code. Both are posted to the Handler, so the callback runs on that Handler's
     * thread rather than the caller's.
     */
    public final void onResult(TypefaceResult response) {
        int responseCode = response.result;
        boolean isOk = responseCode == 0;
        int index = 1;
        if (isOk) {
            FontCallback token = (FontCallback) source;
            Handler handler2 = (Handler) handler;
            handler2.post(new android.support.v4.media.g_2(this, token, response.typeface, index));
        } else {
            FontCallback token = (FontCallback) source;
            Handler handler2 = (Handler) handler;
            Runnable r = new CallbackRunnable(this, token, responseCode, 4);
            handler2.post(r);
        }
    }
}
