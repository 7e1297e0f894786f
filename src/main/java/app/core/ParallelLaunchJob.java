/*
 * A coroutine body that fans out count TrackIndexSearch coroutines in the scope it runs in and
 * records each launched Job in the caller's jobs list. create copies every setting into a fresh
 * instance bound to the given scope, and invoke builds that instance and runs it at once.
 * invokeSuspend launches the searches without waiting for any of them and returns Unit once all
 * are started, so finishing them is left to whoever holds the jobs list.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;
import app.viewstate.Section;
import kotlin.Unit;
import launchers.CollectionThrows;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ParallelLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final int count;
    public final List jobs;
    public final ConfigLookupPair dispatcher;
    public final String name;
    public final Section channel;
    public final int batchSize;
    public final int offset;
    public final int limit;

    public ParallelLaunchJob(int count, List jobs, ConfigLookupPair dispatcher, String name, Section channel, int batchSize, int offset, int limit, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.jobs = jobs;
        this.dispatcher = dispatcher;
        this.name = name;
        this.channel = channel;
        this.batchSize = batchSize;
        this.offset = offset;
        this.limit = limit;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every setting is copied unchanged; only the scope, stored in the new instance, differs
        // between this object and the copy.
        ParallelLaunchJob jobs = new ParallelLaunchJob(this.count, this.jobs, this.dispatcher, this.name, this.channel, this.batchSize, this.offset, this.limit, continuation);
        jobs.scope = obj;
        return jobs;
    }


    @Override
    public final Object invoke(Object object0, Object object1) {
        return ((ParallelLaunchJob)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object object0) {
        ComposeUtilsKt.unwrapThrowable(object0);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Each search receives its loop index i as the fifth argument, and the jobs list must
        // accept additions. Example: count 3 launches indices 0, 1 and 2 and appends three jobs,
        // while count 0 or less launches nothing.
        for(int i=0;i<this.count;++i) {
            this.jobs.add(CollectionThrows.launch(coroutineScope, null, new TrackIndexSearch(this.dispatcher, this.name, this.channel, this.batchSize, i, this.offset, this.limit, null), 3));
        }

        return Unit.INSTANCE;
    }
}
