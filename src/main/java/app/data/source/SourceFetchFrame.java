/*
 * Holds the state of a suspended ArtistsByGenreSyncUseCase.fetch call; on resume it stores the
 * result, sets label's sign bit and calls fetch again with null arguments and this frame.
 */
package app.data.source;

// Continuation frame for SourceFetcher.fetch
public final class SourceFetchFrame extends ld.c_2 {
    public final ArtistsByGenreSyncUseCase fetcher;
    public int label;
    public Object result;

    public SourceFetchFrame(ArtistsByGenreSyncUseCase fetcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The OR keeps label's low bits, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetch(null, null, null, this);
    }
}
