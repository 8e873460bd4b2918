package unnamed

import android.app.Activity

/**
 * The review flow as LaunchReviewAction (a deferred call) holds it: launchReview asks Google Play
 * for the review over the params' activity with the app's launcher, then the review dialogs end, as
 * InAppReviewComposablesKt.requestReview does.
 */
class ReviewController(val launcher: ReviewLauncher, val reviewViewModel: ReviewViewModel) {
    companion object {
        @JvmStatic
        fun launchReview(controller: ReviewController, params: ReviewParams) =
            InAppReviewComposablesKt.requestReview(params.activity, controller.launcher, controller.reviewViewModel)
    }
}

/** The activity the review flow shows over. */
class ReviewParams(val activity: Activity)
