/*
 * Saves a suspended x1_2.c call in six slots; resuming stores the result in i, sets k's sign bit
 * and calls j.c with null and this frame.
 */
package ce;

// Continuation frame for x1_2.c
public final class w1_2 extends ld.c_2 {
    public x1_2 d;
    public i_2 e;
    public y1_2 f;
    public zd.z0_2 g;
    public Object h;
    public Object i;
    public int k;
    public final x1_2 j;

    public w1_2(x1_2 cell, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.j = cell;
    }

    @Override
    public final Object k(Object result) {
        this.i = result;
        this.k |= Integer.MIN_VALUE;
        return j.c(null, this);
    }
}
