// Stand-in for the minified name of kotlinx.coroutines' Android exception pre-handler
// (AndroidExceptionPreHandler, which the minifier put in place of its ServiceLoader lookup):
// hands every call on to the real handler.
package app.handler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ModuleServiceImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private final AndroidExceptionPreHandler handler = new AndroidExceptionPreHandler();

    public ModuleServiceImpl() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.handleException(context, exception);
    }
}
