/*
 * Immutable holder pairing a content item with a token provider, which is exposed through the
 * field named info.
 */
package app.content;

import app.config.TokenProvider;
import app.items.ContentItem;

public final class ContentPair {
    public final ContentItem item;

    public final TokenProvider info;

    public ContentPair(final ContentItem item, final TokenProvider tokenProvider) {
        this.item = item;
        this.info = tokenProvider;
    }
}
