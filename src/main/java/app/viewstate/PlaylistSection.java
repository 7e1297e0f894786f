/*
 * Section with the fixed label "Playlist" and a shared ready-made instance.
 */
package app.viewstate;

public final class PlaylistSection extends Section {
    public static final PlaylistSection instance = new PlaylistSection();

    public PlaylistSection() {
        super("Playlist");
    }
}
