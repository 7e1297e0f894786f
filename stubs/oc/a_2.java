// Stand-in for a minified library bag (kotlinx.coroutines builders, kotlin collections and
// reflection, paging, navigation): each member hands on to the real library call it stands for.
package oc;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.paging.CachedPagingDataKt;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class a_2 {
    private a_2() {
    }

    /** launch$default(scope, context, start, block, mask): bit 1 drops the context, bit 2 the start. */
    public static Job W(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, st, block);
    }

    /** cachedIn(pagingFlow, scope) */
    public static Flow n(Flow pagingFlow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(pagingFlow, scope);
    }

    /** listOf(vararg elements) */
    public static List Y(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element) */
    public static List X(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** CoroutineContext.Element.plus(context) (the interface's default body) */
    public static CoroutineContext g0(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** KClass.java */
    public static Class G(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** navArgument(name, builder) */
    public static NamedNavArgument c0(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
