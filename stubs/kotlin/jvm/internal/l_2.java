// Stands in for a minified library class: kotlin's Lambda base of the compiled lambda classes, under
// the short name the minified code gives it.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
