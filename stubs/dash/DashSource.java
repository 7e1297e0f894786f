// Stand-in for ExoPlayer's DashMediaSource as its manifest error thrower reads it (the loader and
// the stale-manifest error are private there).
package dash;

import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.Loader;

public class DashSource {
    public final Loader loader;
    public DashManifestStaleException manifestError;

    public DashSource(Loader loader) {
        this.loader = loader;
    }
}
