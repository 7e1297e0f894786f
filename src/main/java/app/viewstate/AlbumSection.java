/*
 * Section with the fixed label "Album" and a shared ready-made instance.
 */
package app.viewstate;

public final class AlbumSection extends Section {
    public static final AlbumSection instance = new AlbumSection();

    public AlbumSection() {
        super("Album");
    }
}
