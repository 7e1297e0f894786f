// Stand-in for a minified appcompat widget callback with two int hooks (d, g); the project's
// R8 bag adapter.DelegateWrapper implements it and leaves both empty.
package androidx.appcompat.widget;

public interface c1_2 {
    void d(int value);

    void g(int value);
}
