// Stand-in for ExoPlayer's MediaCodecAudioRenderer as the R8 bag adapter.DelegateWrapper reads it:
// the renderer's event dispatcher (private in ExoPlayer), here an app.session2.RequestBinder
// holding the Handler and the listener.
package audio;

import app.session2.RequestBinder;

public class AudioRenderer {
    public RequestBinder eventDispatcher;

    public AudioRenderer(RequestBinder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
