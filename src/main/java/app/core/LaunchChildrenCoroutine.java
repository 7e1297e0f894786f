/*
 * Coroutine body that launches one child coroutine per list item. Each element is cast to Track
 * and wrapped in a TrackReportSender with the shared SourceRef, then started in the CoroutineScope
 * the body was created with. The body never awaits the children, so it finishes as soon as every
 * launch call has returned.
 */
package app.core;

import kotlin.Unit;
import app.concurrent.CollectionThrows;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.Track;
import app.ui4.ComposeUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class LaunchChildrenCoroutine extends SuspendLambda implements
        Function2<Object, Object, Object> {

    public Object scope;
    public final List items;
    public final SourceRef factory;

    public LaunchChildrenCoroutine(
            List children,
            SourceRef factoryRef,
            Continuation continuation) {
        super(2, continuation);
        this.items = children;
        this.factory = factoryRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchChildrenCoroutine launchChildrenCoroutine =
                new LaunchChildrenCoroutine(
                        items,
                        factory,
                        continuation);
        // The first argument of create becomes the scope that invokeSuspend launches into.
        launchChildrenCoroutine.scope = obj;
        return launchChildrenCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once with Unit. The
        // list and factory are shared with the new instance, not rebuilt.
        return ((LaunchChildrenCoroutine)
                create(
                        (CoroutineScope) obj,
                        (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        // The resume value is passed to unwrapThrowable before any child is launched.
        ComposeUtilsKt.unwrapThrowable(obj);
        coroutineScope = (CoroutineScope) this.scope;

        // An empty list launches nothing and returns Unit directly. Any element that is not a
        // Track throws ClassCastException at that point in the loop, after earlier children have
        // already been launched.
        Iterator it = items.iterator();

        while (it.hasNext()) {
            Object next = it.next();
            TrackReportSender sender =
                    new TrackReportSender(
                            factory,
                            (Track)
                                    next,
                            null);
            CoroutineScope scope =
                    coroutineScope;
            // Each TrackReportSender is handed to CollectionThrows.launch with the captured scope,
            // so the children run under that scope rather than under this body.
            CollectionThrows.launch(
                    scope,
                    null,
                    0,
                    sender,
                    3);
            coroutineScope = scope;
        }

        return Unit.INSTANCE;
    }
}
