/*
 * Holds the state of a suspended GenresUseCase.load call; on resume it stores the result, sets
 * label's sign bit and calls load again with null arguments and this frame.
 */
package app.data.source;

// Continuation frame for SourceLoader.load
public final class SourceFetchFrameC extends ld.c_2 {
    public final GenresUseCase loader;
    public int label;
    public Object result;

    public SourceFetchFrameC(GenresUseCase loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Only the sign bit changes, so the low bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return loader.load(null, null, this);
    }
}
