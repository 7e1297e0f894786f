/*
 * Sealed base that gives each section a fixed label string; only the nine permitted classes may
 * extend it.
 */
package app.viewstate;

public abstract sealed class Section permits AlbumSection, ArtistSection, ByGenreSection, CompilationSection, LikedSection, PlaylistSection, PopularSection, ReleaseSection, SearchSection {
    public final String label;

    public Section(String label) {
        this.label = label;
    }
}
