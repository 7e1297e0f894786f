/*
 * Section with the fixed label "Popular" and a shared ready-made instance.
 */
package app.viewstate;

public final class PopularSection extends Section {
    public static final PopularSection instance = new PopularSection();

    public PopularSection() {
        super("Popular");
    }
}
