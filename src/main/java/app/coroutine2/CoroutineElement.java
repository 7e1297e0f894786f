package app.coroutine2;

public interface CoroutineElement extends ContextElement {
    /**
     * Set by a static helper, which always returns zero.
     */
    public static final int DEFAULT_FLAGS = createDefaultFlags();

    static int createDefaultFlags() {
        return 0;
    }
}
