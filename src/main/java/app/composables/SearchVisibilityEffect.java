/*
 * A coroutine body that, when the captured State reads true, sets the view model's fieldFocused to
 * TRUE; a false state leaves it unchanged. create copies both captured values into a new instance
 * bound to the given continuation, and invoke builds such an instance and runs invokeSuspend once
 * with Unit, returning Unit without suspending.
 */
package app.composables;

import app.playlist.SearchViewModel;

import kotlin.Unit;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui4.ComposeUtilsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SearchVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $searchState is the view model whose fieldFocused flag is written; $isVisible is the
     * interaction state, read when the body runs rather than when the effect is created.
     */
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
        SearchVisibilityEffect effect = (SearchVisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.throwOnFailure(obj);
        float spacing = MainSearchScreenKt.itemSpacing;
        if ((Boolean) this.$isVisible.getValue()) {
            this.$searchState.fieldFocused.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
