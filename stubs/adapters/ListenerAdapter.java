// Stand-in for a minified Firebase lambda class (R8 merged several; kind selects which): kind 27
// is the handler that gives DeferredNativeSessions its native component once one is available.
package adapters;

public final class ListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
