// Stand-in for a minified ExoPlayer runnable of AudioRendererEventListener.EventDispatcher
// (kind 0): tells the dispatcher's listener about an audio sink error.
package audio;

import app.session2.RequestBinder;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioErrorTask implements Runnable {
    private final RequestBinder dispatcher;
    private final Exception error;
    private final int kind;

    public AudioErrorTask(RequestBinder dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AudioRendererEventListener) dispatcher.payload).onAudioSinkError(error);
    }
}
