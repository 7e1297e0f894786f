/*
 * Wraps one MusicCatalog reference, fixed at construction.
 */
package app.data.source;

import app.remote2.MusicCatalog;

public final class SourceHolderC {

    public final MusicCatalog source;

    public SourceHolderC(MusicCatalog source) {
        this.source = source;
    }
}
