// Hands the R8 bag adapter.DelegateWrapper the widths of material's SideSheetBehavior that its
// right-sheet offsets read: the sheet's and the parent's width, package-private getters there.
package com.google.android.material.sidesheet;

public final class SideSheetSpans {
    private SideSheetSpans() {
    }

    public static int childWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int parentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }
}
