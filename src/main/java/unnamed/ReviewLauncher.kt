/*
 * Runs the Google Play in-app review in two steps: requestReviewFlow fetches review info, and only
 * if that task succeeds does launchReviewFlow show it over the activity. Failure at either step
 * reaches onFailure.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.Unit

/** Google Play's in-app review flow: asks Play for a review, then shows it over the activity. */
class ReviewLauncher(private val manager: ReviewManager) {
    fun launch(activity: Activity, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
                    .addOnSuccessListener { onSuccess() }
                    .addOnFailureListener { onFailure(it) }
            } else {
                // A failed task may carry no exception, so an IllegalStateException is passed and
                // onFailure always receives one.
                onFailure(request.exception ?: IllegalStateException("Review flow not available"))
            }
        }
    }
}

@Composable
fun rememberReviewLauncher(): ReviewLauncher {
    val context = LocalContext.current
    // Keyed on context, so a new context builds a new manager and launcher.
    return remember(context) { ReviewLauncher(ReviewManagerFactory.create(context)) }
}
