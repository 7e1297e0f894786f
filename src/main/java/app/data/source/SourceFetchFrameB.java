/*
 * Holds the state of a suspended LikedGenresSyncUseCase.execute call; on resume it stores the
 * result, sets label's sign bit and calls execute again with null arguments and this frame.
 */
package app.data.source;

// Continuation frame for LikedGenresSyncUseCase.execute
public final class SourceFetchFrameB extends ld.c_2 {
    public final LikedGenresSyncUseCase useCase;
    public int label;
    public Object result;

    public SourceFetchFrameB(LikedGenresSyncUseCase useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The OR keeps label's low bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return useCase.execute(null, null, this);
    }
}
