/*
 * Saves a suspended x_2.c call: resuming stores the result in d, sets e's sign bit and calls f.c
 * with null and this frame.
 */
package ce;

// Continuation frame for x_2.c
public final class w_2 extends ld.c_2 {
    public Object d;
    public int e;
    public x_2 g;
    public i_2 h;
    public de.y_2 i;
    public final x_2 f;

    public w_2(x_2 runner, kotlin.coroutines.Continuation completion) {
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
