// Stand-in for Timber's Tree (Timber is not served). e(tag) sets the tag of the next log call;
// a() and f() are the debug and error log calls, whose message the minified code no longer passes.
// The app plants no tree, so, as in Timber then, a log call only uses up the tag.
package hm;

public class a_2 {
    private static final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    /** Timber.tag(tag) */
    public final a_2 e(String tag) {
        explicitTag.set(tag);
        return this;
    }

    /** Timber.d(...) with no tree planted. */
    public static void a() {
        explicitTag.remove();
    }

    /** Timber.e(...) with no tree planted. */
    public static void f() {
        explicitTag.remove();
    }
}
