package app.logging;

/**
 * Stand-in for Timber's Forest facade (not served here): tag(name) sets the tag of the next log
 * call made through LogFacade, as Timber.tag does.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    static final ThreadLocal<String> nextTag = new ThreadLocal<>();

    private Logger() {
    }

    public Logger tag(String tag) {
        nextTag.set(tag);
        return this;
    }
}
