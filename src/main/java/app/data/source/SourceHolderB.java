/*
 * Wraps one MusicCatalog reference, fixed at construction.
 */
package app.data.source;

import app.remote2.MusicCatalog;

public final class SourceHolderB {

    public final MusicCatalog source;

    public SourceHolderB(MusicCatalog source) {
        this.source = source;
    }
}
