/*
 * Takes a Pair of a track id and a Boolean and updates TrackViewModel.isDeleted. The flag is
 * copied when the id matches the track built from the current media metadata, and it is forced to
 * false when the id equals ALLTRACKS_DELETED_ID. The pair enters through create, which stores it
 * in value before the body runs.
 */
package app.player;

import android.support.v4.media.MediaMetadataCompat;

import app.notification.ContextMenuSheet;
import app.ui4.ComposeUtilsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MediaDeletionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TrackViewModel viewModel;

    public MediaDeletionHandler(final TrackViewModel viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final MediaDeletionHandler mediaDeletionHandler = new MediaDeletionHandler(this.viewModel, continuation);
        mediaDeletionHandler.value = value;
        return mediaDeletionHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((MediaDeletionHandler)this.create((Pair)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeUtilsKt.unwrapThrowable($result);
        final Pair pair = (Pair)this.value;
        final TrackViewModel viewModel = this.viewModel;
        final MediaMetadataCompat metadata = (MediaMetadataCompat)viewModel.currentMetadata.getValue();
        // Example: current metadata for track "a" and the pair ("a", true) set isDeleted to true.
        // With no metadata, the left side of the comparison is null.
        if (ComposeUtilsKt.nullSafeEquals(metadata != null ? ContextMenuSheet.toTrack(metadata).trackId : null, pair.getFirst())) {
            viewModel.isDeleted.setValue((Boolean) pair.getSecond());
        }
        // This check runs after the first one, so the all-tracks id always ends with isDeleted
        // false, whatever the first check wrote.
        if (ComposeUtilsKt.nullSafeEquals(pair.getFirst(), "ALLTRACKS_DELETED_ID")) {
            viewModel.isDeleted.setValue(Boolean.valueOf(false));
        }
        return Unit.INSTANCE;
    }
}
