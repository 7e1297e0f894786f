/*
 * Suspension record for FlowEmitterAdapter.emitUnit: it keeps a view model, the resumed value and
 * the label. On resumption it calls emitUnit again with a null first argument and itself.
 */
package app.playlist.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui3.FlowEmitterAdapter;

public final class SuspendContinuation extends ContinuationImpl {
    public PlaylistsViewModel viewModel;
    public Object result;
    public int label;
    public final FlowEmitterAdapter emitter;

    public SuspendContinuation(FlowEmitterAdapter flowEmitterAdapter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitterAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emitUnit(null, this);
    }
}
