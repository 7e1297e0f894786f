// Stand-in for the class-init marker R8 leaves where it inlined ExoPlayer's
// AbstractConcatenatedTimeline.getConcatenatedUid (the pair of holder uid and child uid).
package playlist;

public final class ConcatenatedTimeline {
    public static int marker;

    private ConcatenatedTimeline() {
    }
}
