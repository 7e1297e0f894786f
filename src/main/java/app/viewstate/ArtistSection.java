/*
 * Section with the fixed label "Artist" and a shared ready-made instance.
 */
package app.viewstate;

public final class ArtistSection extends Section {
    public static final ArtistSection instance = new ArtistSection();

    public ArtistSection() {
        super("Artist");
    }
}
