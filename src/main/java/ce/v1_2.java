package ce;

public interface v1_2 extends i1_2 {
    /**
     * Untyped: the result is an Object, so any use of it needs a cast.
     */
    Object getValue();
}
