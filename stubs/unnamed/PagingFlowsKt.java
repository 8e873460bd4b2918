package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for the paging flow a view model exposes: asPagingFlow gives the Flow<PagingData> that collectAsLazyPagingItems reads. */
public final class PagingFlowsKt {
    private PagingFlowsKt() {}

    public static Flow asPagingFlow(Flow pagingData) { return pagingData; }
}
