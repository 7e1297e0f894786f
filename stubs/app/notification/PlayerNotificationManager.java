// Stand-in for ExoPlayer's PlayerNotificationManager as the app's minified build left it: a public
// constructor without the custom action receiver and group key, and the notification options as
// public fields (the minifier inlined their setters into the app). The fields take effect through
// the real setters each time the notification's actions are built.
package app.notification;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.Player;
import java.util.List;

public class PlayerNotificationManager extends com.google.android.exoplayer2.ui.PlayerNotificationManager {
    public boolean usePreviousAction = true;
    public boolean useNextAction = true;
    public boolean usePreviousActionInCompactView;
    public boolean useNextActionInCompactView;
    public boolean useRewindAction = true;
    public boolean useFastForwardAction = true;
    public boolean usePlayAction = true;
    public boolean usePauseAction = true;
    public boolean useStopAction;
    public MediaSessionCompat.Token mediaSessionToken;

    public PlayerNotificationManager(Context context, String channelId, int notificationId,
            MediaDescriptionAdapter mediaDescriptionAdapter, NotificationListener notificationListener,
            int smallIconResourceId, int playActionIconResourceId, int pauseActionIconResourceId,
            int stopActionIconResourceId, int rewindActionIconResourceId, int fastForwardActionIconResourceId,
            int previousActionIconResourceId, int nextActionIconResourceId) {
        super(context, channelId, notificationId, mediaDescriptionAdapter, notificationListener, null,
                smallIconResourceId, playActionIconResourceId, pauseActionIconResourceId, stopActionIconResourceId,
                rewindActionIconResourceId, fastForwardActionIconResourceId, previousActionIconResourceId,
                nextActionIconResourceId, null);
    }

    @Override
    protected List<String> getActions(Player player) {
        setUsePreviousAction(usePreviousAction);
        setUseNextAction(useNextAction);
        setUsePreviousActionInCompactView(usePreviousActionInCompactView);
        setUseNextActionInCompactView(useNextActionInCompactView);
        setUseRewindAction(useRewindAction);
        setUseFastForwardAction(useFastForwardAction);
        setUsePlayPauseActions(usePlayAction || usePauseAction);
        setUseStopAction(useStopAction);
        setMediaSessionToken(mediaSessionToken);
        return super.getActions(player);
    }
}
