// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder (package-private there): a child
// source's uid, its first window index in the playlist and the periods it has created.
package playlist;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public final class SourceHolder {
    public final Object uid = new Object();
    public final List<MediaSource.MediaPeriodId> activePeriodIds = new ArrayList<>();
    public int firstWindowIndex;
}
