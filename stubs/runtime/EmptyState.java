// Stand-in for Compose runtime's empty ThreadMap constant.
package runtime;

public final class EmptyState {
    public static final ThreadMap EMPTY = new ThreadMap(new long[0], new Object[0]);

    private EmptyState() {
    }
}
