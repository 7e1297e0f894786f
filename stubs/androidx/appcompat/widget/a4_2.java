// Stand-in for a minified Firebase components class that the minifier placed in this package
// (Firebase is not served): the ComponentContainer, whose a(type) returns the registered instance of
// a type.
package androidx.appcompat.widget;

public interface a4_2 {
    Object a(Class<?> type);
}
