/*
 * A two-argument suspend lambda whose body returns whether its numeric argument is above zero.
 */
package ce;

// Suspend lambda that tells whether a count is positive
public final class x0_2 extends ld.h_2 implements kotlin.jvm.functions.Function2 {
    public int e;

    public x0_2(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
        x0_2 frame = new x0_2(completion);
        // The argument is read as an int, so each call gets a fresh frame holding that number.
        frame.e = ((Number) value).intValue();
        return frame;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a frame for the argument and runs its body at once with fd.k_2.a.
        return ((x0_2) h(value, (kotlin.coroutines.Continuation) completion)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // 3 gives true, while 0 and -2 give false.
        return e > 0;
    }
}
