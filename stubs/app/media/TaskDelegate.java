// Stand-in for the minified listener of an ExoPlayer renderer event dispatcher: it hears that the
// renderer was disabled, with the renderer's decoder counters.
package app.media;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface TaskDelegate {
    void onDisabled(DecoderCounters counters);
}
