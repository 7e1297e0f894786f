/*
 * Wraps one MusicCatalog reference, fixed at construction.
 */
package app.data.source;

import app.remote2.MusicCatalog;

public final class SourceHolderA {

    public final MusicCatalog source;

    public SourceHolderA(MusicCatalog source) {
        this.source = source;
    }
}
