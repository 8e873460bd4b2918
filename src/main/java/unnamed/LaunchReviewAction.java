/*
 * Wraps a controller and its parameters as a no-argument function whose invoke runs
 * ReviewController.launchReview with them and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LaunchReviewAction implements Function0 {
    public final ReviewController viewModel;
    public final ReviewParams params;
    
    public LaunchReviewAction(final ReviewController viewModel, final ReviewParams params) {
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public Object invoke() {
        return ReviewController.launchReview(viewModel, params);
    }
}
