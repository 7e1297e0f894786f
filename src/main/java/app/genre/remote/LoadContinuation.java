/*
 * Resumption frame for ArtistPageFetcher.fetchArtistPage: when resumed it stores the result, marks
 * label, and calls that method again with itself as continuation.
 */
package app.genre.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArtistPageFetcher owner;

    public LoadContinuation(ArtistPageFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit, so the state bits already in label survive.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchArtistPage(0, 0, null, this);
    }
}
