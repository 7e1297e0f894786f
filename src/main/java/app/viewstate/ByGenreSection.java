/*
 * Section with the fixed label "ByGenre" and a shared ready-made instance.
 */
package app.viewstate;

public final class ByGenreSection extends Section {
    public static final ByGenreSection instance = new ByGenreSection();

    public ByGenreSection() {
        super("ByGenre");
    }
}
