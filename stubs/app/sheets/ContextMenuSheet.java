// Stand-in for a minified Play services Preconditions bag (Play services is not served):
// checkNotNull.
package app.sheets;

public final class ContextMenuSheet {
    private ContextMenuSheet() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
