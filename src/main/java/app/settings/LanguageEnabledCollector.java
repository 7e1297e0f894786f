/*
 * Per-item handler that LanguageViewModel attaches to its connectivity flow: each emitted Boolean
 * replaces the first field of the current NavigationScreenState and keeps its appLanguage. invoke
 * builds a fresh instance through create, so each emission gets its own copy of the value, then
 * runs the body at once.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.Language;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.state.NavigationScreenState;

public final class LanguageEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object enabled;
    public final LanguageViewModel viewModel;

    public LanguageEnabledCollector(LanguageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LanguageEnabledCollector created = new LanguageEnabledCollector(viewModel, completion);
        created.enabled = value;
        return created;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        LanguageEnabledCollector created = (LanguageEnabledCollector) create((Boolean) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend returns.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.unwrapThrowable(result);
        Boolean enabledValue = (Boolean) this.enabled;
        MutableStateFlow uiState = viewModel.mutableState;
        NavigationScreenState value = (NavigationScreenState) uiState.getValue();
        // A null emission counts as false.
        boolean isPremium = enabledValue != null ? enabledValue.booleanValue() : false;
        Language appLanguage = value.appLanguage;
        // appLanguage must be non-null in the current state, or this check throws.
        ComposeUtilsKt.checkNotNullParameter2(appLanguage, "appLanguage");
        // Writes a new NavigationScreenState that carries appLanguage over and replaces only the
        // first field.
        uiState.setValue(new NavigationScreenState(isPremium, appLanguage));
        return Unit.INSTANCE;
    }
}
