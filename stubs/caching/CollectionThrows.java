// Stand-in for the minified paging call flow.cachedIn(scope): the paged flow shared by the
// collectors of a view model, kept while its scope lives.
package caching;

import androidx.paging.CachedPagingDataKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class CollectionThrows {
    private CollectionThrows() {
    }

    public static Flow stateIn(Flow pagingDataFlow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(pagingDataFlow, scope);
    }
}
