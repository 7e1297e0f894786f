/*
 * Saves a suspended z_2.c call: resuming stores the result in d, sets e's sign bit and calls f.c
 * with null and this frame.
 */
package ce;

// Continuation frame for z_2.c
public final class y_2 extends ld.c_2 {
    public Object d;
    public int e;
    public z_2 g;
    public i_2 h;
    public final z_2 f;

    public y_2(z_2 runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.f = runner;
    }

    @Override
    public final Object k(Object result) {
        this.d = result;
        this.e |= Integer.MIN_VALUE;
        return f.c(null, this);
    }
}
