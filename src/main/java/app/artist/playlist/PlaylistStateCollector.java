/*
 * Translates each ViewState from loadPlaylist into ArtistPlaylistViewModel state. Loading maps to
 * LoadingState; success maps to ArtistContent plus a LikedState event; error maps to an ErrorState
 * carrying the exception. Any other ViewState subtype leaves both flows unchanged.
 */
package app.artist.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.Artist;
import app.uistate.ArtistContent;
import app.uistate.ErrorState;
import app.uistate.LikedState;
import app.playlist.state2.LoadingState;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;
import app.viewstate.ViewState;

public final class PlaylistStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final ArtistPlaylistViewModel viewModel;

    public PlaylistStateCollector(ArtistPlaylistViewModel artistPlaylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = artistPlaylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistStateCollector collector = new PlaylistStateCollector(this.viewModel, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistStateCollector collector = (PlaylistStateCollector) create((ViewState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        ViewState viewState = (ViewState) this.state;
        // Runs on the IO dispatcher set in loadPlaylist; MutableStateFlow.setValue may be called
        // from any thread.
        if (viewState instanceof LoadingResult) {
            this.viewModel.mutableState.setValue(LoadingState.INSTANCE);
        } else if (viewState instanceof SuccessResult) {
            // Success data is cast to Artist; other data would fail here with ClassCastException.
            Artist artist = (Artist) ((SuccessResult) viewState).data;
            this.viewModel.mutableState.setValue(new ArtistContent(artist));
            // State is written first, then events gets the artist's liked flag with a null first
            // argument.
            LikedState likedState = new LikedState(null, artist.liked);
            this.viewModel.mutableEvents.setValue(likedState);
        } else if (viewState instanceof ErrorResult) {
            // This is the app.uistate ErrorState, not the one in app.playlist.state2.
            this.viewModel.mutableState.setValue(new ErrorState(((ErrorResult) viewState).exception));
        }
        return Unit.INSTANCE;
    }
}
