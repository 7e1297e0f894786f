/*
 * Groups five strings about an ad attached to a Track, and keeps Object's identity-based equals
 * and hashCode.
 */
package app.model;

final public class TrackAd {
    public final String customId;
    public final String type;
    public final String source;
    public final String target;
    public final String placement;

    public TrackAd(String customId, String type, String source, String target, String placement) {
        this.customId = customId;
        this.type = type;
        this.source = source;
        this.target = target;
        this.placement = placement;
    }
}
