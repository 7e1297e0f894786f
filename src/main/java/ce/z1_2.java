/*
 * Saves a suspended a2_2.a call: resuming stores the result in f, sets h's sign bit and calls g.a
 * with this frame only.
 */
package ce;

// Continuation frame for a2_2.a
public final class z1_2 extends ld.c_2 {
    public a2_2 d;
    public de.y_2 e;
    public Object f;
    public int h;
    public final a2_2 g;

    public z1_2(a2_2 resumer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.g = resumer;
    }

    @Override
    public final Object k(Object result) {
        this.f = result;
        this.h |= Integer.MIN_VALUE;
        return g.a(this);
    }
}
