/*
 * Section with the fixed label "Compilation" and a shared ready-made instance field.
 */
package app.viewstate;

public final class CompilationSection extends Section {
    public static final CompilationSection instance = new CompilationSection();

    public CompilationSection() {
        super("Compilation");
    }
}
