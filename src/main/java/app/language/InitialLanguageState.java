/*
 * Field-free LanguageState for the starting point, shared via INSTANCE.
 */
package app.language;

public final class InitialLanguageState extends LanguageState {
    public static final InitialLanguageState INSTANCE = new InitialLanguageState();
}
