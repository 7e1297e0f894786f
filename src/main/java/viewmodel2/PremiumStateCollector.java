/*
 * Coroutine step that copies each Boolean from the connectivity flow into the view model's
 * isPremiumFlow state. NavigationViewModel registers it with FlowUtils.onEach. For each value,
 * invoke makes a fresh instance, stores the value in it and runs invokeSuspend right away.
 */
package viewmodel2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;

public final class PremiumStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NavigationViewModel viewModel;

    public PremiumStateCollector(NavigationViewModel navigationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = navigationViewModel;
    }

    @Override // app.coroutine3.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumStateCollector premiumStateCollector = new PremiumStateCollector(this.viewModel, continuation);
        premiumStateCollector.value = obj;
        return premiumStateCollector;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PremiumStateCollector premiumStateCollector = (PremiumStateCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        premiumStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine3.ArityLambda
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        Boolean bool = (Boolean) this.value;
        // A null value is stored as false, so Boolean.TRUE sets true and null sets false.
        // isPremium reads the same state object.
        this.viewModel.isPremiumFlow.setValue(bool != null ? bool.booleanValue() : false);
        return Unit.INSTANCE;
    }
}
