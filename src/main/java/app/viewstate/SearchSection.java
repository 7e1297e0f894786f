/*
 * Section with the fixed label "Search" and a shared ready-made instance.
 */
package app.viewstate;

public final class SearchSection extends Section {
    public static final SearchSection instance = new SearchSection();

    public SearchSection() {
        super("Search");
    }

}
