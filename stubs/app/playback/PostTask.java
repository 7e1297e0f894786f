// Stand-in for a minified ExoPlayer runnable (R8 merged several under one class, picked by kind):
// kind 0 tells the dispatcher's listener that the renderer was disabled.
package app.playback;

import app.media.TaskDelegate;
import app.session2.RequestBinder;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class PostTask implements Runnable {
    private final RequestBinder dispatcher;
    private final DecoderCounters counters;
    private final int kind;

    public PostTask(RequestBinder dispatcher, DecoderCounters counters, int kind) {
        this.dispatcher = dispatcher;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TaskDelegate) dispatcher.payload).onDisabled(counters);
    }
}
