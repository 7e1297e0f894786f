// Stand-in for a minified library class: paging's PageFetcher, the engine behind Pager.flow
// (f), built from Java with a suspend paging source factory, an initial key and a PagingConfig.
package d4;

import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class j1_2 {
    public final Flow f;

    public j1_2(Function1 pagingSourceFactory, Object initialKey, PagingConfig config) {
        this.f = new PageFetcher(pagingSourceFactory, initialKey, config, null).getFlow();
    }
}
