// Stand-in for Timber (not served): field a is Timber's Forest, the tree every call goes through.
package hm;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
