// Stand-in for a minified library class: paging's PageFetcher, the engine behind Pager.flow,
// built from Java with a suspend paging source factory, an initial key and a PagingConfig.
package paging;

import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class PagedFlowBuilder {
    public final Flow flow;

    public PagedFlowBuilder(Function1 pagingSourceFactory, Object initialKey, PagingConfig config) {
        this.flow = new PageFetcher(pagingSourceFactory, initialKey, config, null).getFlow();
    }
}
