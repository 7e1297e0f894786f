/*
 * Turns each ViewResult from the album fetch into screen state on AlbumViewModel. Loading resets
 * likeStateFlow to Idle. Success publishes the Album as Content and its liked flag as LikedContent
 * on navigationFlow. Error wraps the HitterException in ErrorState. Other result types change
 * nothing.
 */
package app.album2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.Album;
import app.state.Content;
import app.state.ErrorState;
import app.state.Idle;
import app.state.LikedContent;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.ViewResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;

import kz.brivarix.hitter_domain.HitterException;

public final class UiEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ViewResult for this invocation, set by create.
     */
    public Object value;
    public final AlbumViewModel viewModel;

    public UiEventCollector(AlbumViewModel albumViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UiEventCollector collector = new UiEventCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((UiEventCollector) create((ViewResult) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        ViewResult viewEvent = (ViewResult) this.value;
        if (viewEvent instanceof LoadingResult) {
            // navigationFlow is left alone here, so during a reload it keeps the liked flag from
            // the previous success.
            this.viewModel.likeStateFlow.setValue(Idle.instance);
        } else if (viewEvent instanceof SuccessResult) {
            // data is cast to Album; any other payload throws ClassCastException.
            Album album = (Album) ((SuccessResult) viewEvent).data;
            this.viewModel.likeStateFlow.setValue(new Content(album));
            this.viewModel.navigationFlow.setValue(new LikedContent(null, album.liked));
        } else if (viewEvent instanceof ErrorResult) {
            HitterException error = ((ErrorResult) viewEvent).exception;
            // Only likeStateFlow changes on error, so navigationFlow keeps its last value.
            this.viewModel.likeStateFlow.setValue(new ErrorState(error));
        }
        return Unit.INSTANCE;
    }
}
