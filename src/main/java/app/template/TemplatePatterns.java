package app.template;

import java.util.regex.Pattern;

/**
 * Holds no instance state; the static block runs once, when the class is first initialised.
 */
public abstract class TemplatePatterns {

    public static final int NO_FLAGS;

    static {
        // Assigned here rather than inline, so this is not a compile-time constant.
        NO_FLAGS = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
