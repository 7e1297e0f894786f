package app.ui4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a minified library holder (R8 merged Kotlin and lifecycle helpers into one class).
 * Only the members the project calls; each hands on to the library function it stands for.
 */
public final class e_2 {
    private e_2() {
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual */
    public static boolean M0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** androidx.lifecycle.ViewModelKt.getViewModelScope */
    public static CoroutineScope H1(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
