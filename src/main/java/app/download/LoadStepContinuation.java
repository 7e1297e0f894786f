/*
 * Holds the paused state of PlayerStopper.stopPlayer, which takes only this continuation and so
 * keeps no values of its own.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadStepContinuation extends ContinuationImpl {
    public int label;

    public final PlayerStopper owner;
    public Object result;

    public LoadStepContinuation(PlayerStopper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopPlayer(this);
    }
}
