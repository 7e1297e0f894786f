/*
 * Maps screen state to dialog state on a PlaylistsViewModel. Loading shows LoadingDialog, Empty
 * shows EmptyDialog, and Default, Content or any other value sets NoDialog. For each value, invoke
 * makes a fresh collector through create, which stores the value in state. It then runs
 * invokeSuspend straight through; nothing here suspends, so the dialog is set before invoke
 * returns.
 */
package app.playlist.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui4.ComposeUtilsKt;

import kotlin.Unit;

import playlistscreen.DialogState;
import playlistscreen.ScreenState;
import playlistscreen.ScreenStateValue;

import kotlin.jvm.functions.Function2;

public final class ScreenStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The screen state being handled. It is set by create and is null on a collector made by
     * either constructor.
     */
    public Object state;
    public final PlaylistsViewModel viewModel;

    public ScreenStateCollector(PlaylistsViewModel playlistsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistsViewModel;
    }

    /** The form Kotlin hands it to collect in. */
    public ScreenStateCollector(PlaylistsViewModel playlistsViewModel) {
        this(playlistsViewModel, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(this.viewModel, continuation);
        screenStateCollector.state = obj;
        return screenStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a ScreenState fails this cast with ClassCastException before any
        // dialog changes.
        ScreenStateCollector screenStateCollector = (ScreenStateCollector) create((ScreenState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        ScreenState screenState = (ScreenState) this.state;
        if (ComposeUtilsKt.nullSafeEquals(screenState, ScreenStateValue.Loading)) {
            ((PlaylistsViewModel) this.viewModel).dialogState.setValue(DialogState.LoadingDialog);
        } else if (ComposeUtilsKt.nullSafeEquals(screenState, ScreenStateValue.Empty)) {
            ((PlaylistsViewModel) this.viewModel).dialogState.setValue(DialogState.EmptyDialog);
        } else {
            ((PlaylistsViewModel) this.viewModel).dialogState.setValue(DialogState.NoDialog);
        }
        return Unit.INSTANCE;
    }
}
