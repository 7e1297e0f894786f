// Stand-in that opens ExoPlayer's BinarySearchSeeker.TimestampSeeker to the app's PS seeker copy
// (app.core.TaggedHolder): the interface is a protected member of BinarySearchSeeker, so only code in
// its package or in a subclass may name it. TimestampSeeker here is that real interface.
package app.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public abstract class SeekerScope extends BinarySearchSeeker {
    public interface TimestampSeeker extends BinarySearchSeeker.TimestampSeeker {
    }

    protected SeekerScope(SeekTimestampConverter converter, BinarySearchSeeker.TimestampSeeker seeker, long durationUs,
            long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        super(converter, seeker, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition,
                ceilingBytePosition, approxBytesPerFrame, minimumSearchRange);
    }
}
