/*
 * Section with the fixed label "Liked" and a shared ready-made instance.
 */
package app.viewstate;

public final class LikedSection extends Section {
    public static final LikedSection instance = new LikedSection();

    public LikedSection() {
        super("Liked");
    }
}
