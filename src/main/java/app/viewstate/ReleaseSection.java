/*
 * Section with the fixed label "Release" and a shared ready-made instance.
 */
package app.viewstate;

public final class ReleaseSection extends Section {
    public static final ReleaseSection instance = new ReleaseSection();

    public ReleaseSection() {
        super("Release");
    }
}
