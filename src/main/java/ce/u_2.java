/*
 * Saves a suspended v_2.c call: resuming stores the result in d, sets e's sign bit and calls f.c
 * with null and this frame.
 */
package ce;

// Continuation frame for v_2.c
public final class u_2 extends ld.c_2 {
    public Object d;
    public int e;
    public Object g;
    public i_2 h;
    public final v_2 f;

    public u_2(v_2 flags, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.f = flags;
    }

    @Override
    public final Object k(Object result) {
        this.d = result;
        this.e |= Integer.MIN_VALUE;
        return f.c(null, this);
    }
}
