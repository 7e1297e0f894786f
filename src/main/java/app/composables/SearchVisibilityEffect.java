package app.composables;

import app.playlist.SearchViewModel;

import fd.Unit;

import app.compose.lambda.State;

import app.coroutine2.Continuation;

import app.coroutine3.ArityLambda;

import qd.Function2;

import app.ui4.ComposeUtilsKt;

import coroutines.CoroutineScope;

/**
 * Coroutine body started from the main search panel. It works only on the view model and
 * interaction state captured at construction.
 */
public final class SearchVisibilityEffect extends ArityLambda implements Function2 {
    public final SearchViewModel $searchState;
    public final State $isVisible;

    public SearchVisibilityEffect(SearchViewModel searchViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$searchState = searchViewModel;
        this.$isVisible = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchVisibilityEffect(this.$searchState, this.$isVisible, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh copy bound to the given continuation and runs it straight away.
        SearchVisibilityEffect effect = (SearchVisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any state is touched.
        ComposeUtilsKt.throwOnFailure(obj);
        float spacing = MainSearchScreenKt.itemSpacing;
        // Only a visible field sets fieldFocused to true; when it is not visible this never writes
        // false.
        if ((Boolean) this.$isVisible.getValue()) {
            this.$searchState.fieldFocused.update(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
