/*
 * Holds the state of a suspended TracksByGenreSyncUseCase.resolve call; on resume it stores the
 * result, sets label's sign bit and calls resolve again with null arguments and this frame.
 */
package app.data.source;

// Continuation frame for SourceResolver.resolve
public final class SourceFetchFrameD extends ld.c_2 {
    public final TracksByGenreSyncUseCase resolver;
    public int label;
    public Object result;

    public SourceFetchFrameD(TracksByGenreSyncUseCase resolver, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The OR keeps label's low bits, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return resolver.resolve(null, null, null, this);
    }
}
