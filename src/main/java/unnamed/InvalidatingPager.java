/*
 * Builds a page loader whose source factory is an invalidation tracker wrapping the given factory.
 * invalidate() forwards to that same tracker, so calls reach what the loader uses.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvalidatingPager implements PagerHandle {

	public InvalidatingPager(PageConfig pagingConfig, Function0 pagingSourceFactory) {
		Checks.checkNotNullParameter(pagingConfig, "pagingConfig");
		Checks.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory");

		invalidationTracker = new InvalidatingSourceFactory(pagingSourceFactory);
		// The tracker is passed as the loader's source factory, so the loader and invalidate()
		// share it.
		pager = new PageLoader(pagingConfig, null, invalidationTracker, 2, null);
	}
	@Override
	public PageLoader getPager() {
		return pager;
	}

	@Override
	public void invalidate() {
		invalidationTracker.invalidate();
	}
	public final PageLoader pager;
	public final InvalidatingSourceFactory invalidationTracker;
}
